/*
 * Binds search result models to data-binding rows and forwards taps on a row's container to the
 * callback passed to the adapter. On a click, the holder reads its model back from the binding, so
 * the callback gets the model bound most recently.
 */
package search.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.core.lib.common.adapter.BindingViewHolder
import app.multitype.type.MultiTypeAdapter
import app.feed.callback.ResultCallback2
import app.ui.home.search.databinding.ItemSearchResultBinding
import cn.zandroidxyk.ulgctsclean.R

class SearchResultAdapter(private val onItemClick: ResultCallback2<BaseViewModel>) : MultiTypeAdapter() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemSearchResultBinding>(inflater, R.layout.xd4, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts assume only ItemViewHolder and BaseViewModel reach this adapter; any other
        // type throws ClassCastException.
        val viewHolder = holder as ItemViewHolder
        val model = item as BaseViewModel
        viewHolder.adapterPosition
        viewHolder.bind(model)
    }

    inner class ItemViewHolder(private val binding: ItemSearchResultBinding) : BindingViewHolder(binding), View.OnClickListener {

        override fun bindItem(data: Any, position: Int) {
            bind(data as BaseViewModel)
        }

        fun bind(model: BaseViewModel) {
            binding.setItem(model)
            // The holder itself is the listener, so rebinding a recycled holder creates no new
            // listener object.
            binding.itemContainer.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val model = binding.item
            // A null item means nothing has been bound yet, so no callback fires.
            if (model != null) {
                onItemClick.accept(model)
            }
        }
    }
}
