/*
 * Pull-to-refresh listener that asks the presenter to load the summary data again each time the
 * user swipes down.
 */
package app.list.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SummaryAdapter presenter;

    @Override
    public final void onRefresh() {
        SummaryAdapter presenter = this.presenter;
        SummaryAdapter.Companion companion = SummaryAdapter.Companion;
        presenter.loadData();
    }

    public RefreshListener(SummaryAdapter presenter) {
        this.presenter = presenter;
    }
}
