package com.tz.gg.zz.citypicker.views.pull2refresh

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.picker.city.core.impl.widget.recycler.listener.IndexCallback

/** A list adapter with header views above its items. */
abstract class SimpleBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Header views by view type; the types are 10000 and up, in the order shown. */
    @JvmField
    val headerViews = SparseArray<View>()

    /** Told of item clicks; set by [RefreshRecyclerView.setOnItemClickListener]. */
    var onItemClickListener: IndexCallback? = null

    val headerCount: Int
        get() = headerViews.size()

    abstract val dataCount: Int

    abstract fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /** Binds the item at [position] counted from the first item below the headers. */
    abstract fun onBindItem(holder: RecyclerView.ViewHolder, position: Int)

    override fun getItemCount(): Int = headerCount + dataCount

    override fun getItemViewType(position: Int): Int =
        if (position < headerCount) headerViews.keyAt(position) else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val header = headerViews.get(viewType) ?: return onCreateItemHolder(parent, viewType)
        (header.parent as? ViewGroup)?.removeView(header)
        return object : RecyclerView.ViewHolder(header) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position >= headerCount) {
            onBindItem(holder, position - headerCount)
        }
    }
}
