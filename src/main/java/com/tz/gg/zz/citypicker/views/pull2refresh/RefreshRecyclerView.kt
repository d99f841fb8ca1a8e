/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, both filling this frame. The click listener is
 * stored apart from the adapter, so the two may be set in either order and the adapter still ends
 * up with the current listener.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import lib.picker.city.core.impl.widget.recycler.listener.IndexCallback

/** A list under a pull-to-refresh layout. */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    val refreshLayout = SwipeRefreshLayout(context)

    val recyclerView = RecyclerView(context)

    private var itemClickListener: IndexCallback? = null

    var adapter: SimpleBaseAdapter? = null
        set(value) {
            field = value
            // Hands over a listener that was set before this adapter existed.
            value?.onItemClickListener = itemClickListener
            recyclerView.adapter = value
        }

    init {
        // The list is the refresh layout's child, so a pull at the list's top starts the refresh
        // gesture.
        refreshLayout.addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    fun setOnItemClickListener(listener: IndexCallback?) {
        itemClickListener = listener
        // With no adapter yet, the listener is only stored until the adapter setter passes it on.
        adapter?.onItemClickListener = listener
    }
}
