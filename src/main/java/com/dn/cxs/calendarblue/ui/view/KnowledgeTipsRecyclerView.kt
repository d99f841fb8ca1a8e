/*
 * A vertical list that shows one text row per string, and it can be inflated from XML because it
 * takes an AttributeSet. Init attaches the list manager and the lazily built TipsAdapter, and
 * setList passes a new list straight to that adapter.
 */
package com.dn.cxs.calendarblue.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @description：提示
 */
class KnowledgeTipsRecyclerView (context: Context, attri: AttributeSet?) : RecyclerView(context,attri) {
    /**
     * Declared before init, which reads tipsAdapter, so the lazy holder exists first.
     */
    private val tipsAdapterLazy:Lazy<TipsAdapter> = lazy {
        TipsAdapter(R.layout.yg9)
    }
    init {
        layoutManager = LinearLayoutManager(context).also {
            // 1 is the value of RecyclerView.VERTICAL.
            it.setOrientation(1)
        }
        adapter = tipsAdapter
    }
    fun setList(mutableList: MutableList<String>) {
        tipsAdapter.setNewData(mutableList)
    }
    private val tipsAdapter:TipsAdapter
        get() = tipsAdapterLazy.value

    class TipsAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.lr0, item)
        }
    }
}
