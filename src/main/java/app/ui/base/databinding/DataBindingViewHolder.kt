/*
 * View holder base that exposes the data binding attached to its view and flushes that binding
 * after each subclass bind.
 */
package app.ui.base.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import helper.binding.AppGlobals

/**
 * 基本的ViewHolder，里面能够过获取到对应的Binding实体
 */
abstract class DataBindingViewHolder<T, DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {
    val mBinding: DB = AppGlobals.getBinding<DB>(view)!!

    override fun bindData(data: T) {
        bindingData(data)
        // Runs pending binding updates immediately, so the row shows the new item before it is
        // drawn.
        mBinding.executePendingBindings()
    }

    /**
     * 实体和View绑定
     */
    abstract fun bindingData(data: T)
}
