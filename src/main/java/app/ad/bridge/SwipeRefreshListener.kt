/*
 * Pull-to-refresh calls refresh(true), whereas the bottom-of-list path passes false.
 */
package app.ad.bridge

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(
    val fragment: PageListFragment
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.refresh(true)
    }

}
