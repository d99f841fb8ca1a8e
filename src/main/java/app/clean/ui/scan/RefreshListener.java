/*
 * Pull-to-refresh handler that starts a reload through the fragment's retryLoad, the same call
 * BackClickListener makes from a click.
 */
package app.clean.ui.scan;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScanFragment presenter;

    public RefreshListener(ScanFragment scanFragment) {
        this.presenter = scanFragment;
    }

    @Override
    public final void onRefresh() {
        final ScanFragment presenter = this.presenter;

        presenter.retryLoad();
    }
}
