package com.mc.cpyr.module_lottery.mvvm.view.adapter

import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData

/** The spin-count tasks; a reached task's button (R.id.mze) is enabled. */
class LotteryTaskAdapter(list: List<LotteryData.TaskItem>) :
    BaseQuickAdapter<LotteryData.TaskItem, BaseViewHolder>(R.layout.tlx, list) {

    init {
        addChildClickViewIds(R.id.mze)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryData.TaskItem) {
        holder.setText(R.id.mrh, "${item.progress}/${item.target}")
            .setEnabled(R.id.mze, item.isReached)
    }
}
