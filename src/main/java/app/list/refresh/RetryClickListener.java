/*
 * Click handler that calls the same presenter loadData as pull-to-refresh, so a click reloads the
 * data as a swipe does.
 */
package app.list.refresh;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final SummaryAdapter presenter;

    @Override
    public final void onClick(View view) {
        SummaryAdapter presenter = this.presenter;
        SummaryAdapter.Companion companion = SummaryAdapter.Companion;
        presenter.loadData();
    }

    public RetryClickListener(SummaryAdapter presenter) {
        this.presenter = presenter;
    }
}
