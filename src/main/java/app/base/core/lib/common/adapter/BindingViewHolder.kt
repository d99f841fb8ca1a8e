package app.base.core.lib.common.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row whose view is a data binding; the row draws its item in [bindItem]. */
abstract class BindingViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bindItem(data: Any, position: Int)
}
