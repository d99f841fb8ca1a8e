/*
 * Drives paging for a list: while it sits at the bottom, each scroll asks the view model for more,
 * and swipe refresh works only at the top, which requires fragment.binding to be a TabsBinding.
 */
package app.ad.bridge

import androidx.recyclerview.widget.RecyclerView
import app.ad.bridge.databinding.TabsBinding
import app.base.ui.paging.ScrollCallback

class PaginationScrollListener(
    view: RecyclerView,
    val fragment: PageListFragment,
    onScrollListener: ScrollCallback
): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A direction of 1 means downward, so this runs on every scroll event once no further
        // downward scroll is possible.
        if (!recyclerView.canScrollVertically(1)) {
            fragment.viewModel.refresh(false)
        }

        // Toggle swipe to refresh based on scroll position
        val tabsBinding: TabsBinding = fragment.binding as TabsBinding
        tabsBinding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)

    }

}
