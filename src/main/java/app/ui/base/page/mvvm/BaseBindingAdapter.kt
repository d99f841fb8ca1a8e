/*
 * Adapter base whose view holders each wrap a data binding of their item view; binding an item
 * hands it to the holder's bindData.
 */
package app.ui.base.page.mvvm

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.page.BaseItemAdapter
import androidx.databinding.DataBindingUtil

abstract class BaseBindingAdapter<T> : BaseItemAdapter<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        (holder as BindingViewHolder<T, *>).bindData(item);
        // Applies the bindings now rather than on the next frame, so the row shows the new item at
        // once.
        holder.binding.executePendingBindings()

    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!

        abstract fun bindData(data: T)

    }
}
