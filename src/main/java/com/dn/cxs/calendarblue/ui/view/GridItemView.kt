/*
 * Shows a three-column grid of text cells, each made by GridAdapter binding one string into its
 * item layout. The constructor inflates the bound layout into this view, attaches the grid manager
 * and the lazily created adapter, then loads a freshly built list that starts empty and so holds
 * only the placeholder item. Callers get the same adapter through adapter to replace the data.
 */
package com.dn.cxs.calendarblue.ui.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.ui.databinding.GridItemViewBinding

/**
 * @description：GridView Item
 */
class GridItemView(context: Context) : ConstraintLayout(context, null, 0) {
    lateinit var mBinding: GridItemViewBinding
    /**
     * Declared above init because init reads adapter, and property initializers and init blocks
     * run in source order.
     */
    private val adapterLazy:Lazy<GridAdapter> = lazy {
        GridAdapter(R.layout.ibz)
    }
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.kms,
            this,
            true
        )
        mBinding.recycleView.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@GridItemView.adapter
        }
        adapter.run {
            val sData = mutableListOf<String>()
            // 没有数据时显示占位项
            if (sData.isEmpty()) sData.add("无")
            setNewData(sData)
        }
    }
    val adapter:GridAdapter
        get() = adapterLazy.value

    class GridAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.s3_, item)
        }

    }
}
