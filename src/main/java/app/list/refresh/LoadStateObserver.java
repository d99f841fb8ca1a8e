/*
 * Handles a load-more result, judged by its payload alone. A null or empty payload sets the swipe
 * layout to NO_MORE. Otherwise the state goes back to NORMAL and the built page goes to the
 * adapter.
 */
package app.list.refresh;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.List;

import app.log.core.LoggerBase;
import app.log.fragment.FragmentLogger;
import app.feed.callback.Result2;
import app.clean.ui.feature.databinding.FragmentSummaryBinding;
import app.guard.text.codec.runtime.core.StringDecoder;
import lib.observe.DataObserver;

public final class LoadStateObserver implements DataObserver {
    public final SummaryAdapter presenter;

    public LoadStateObserver(SummaryAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        SummaryAdapter presenter = this.presenter;
        Result2 result = (Result2) obj;
        SummaryAdapter.Companion companion = SummaryAdapter.Companion;
        List list = (List) result.payload;
        LoggerBase.log$default(FragmentLogger.Companion, StringDecoder.decode(new byte[]{}, 219), StringDecoder.decode(new byte[]{}, 214), null, 4, null);
        // The result code is not checked, so a failed load with no payload is also shown as
        // NO_MORE.
        if (list == null || list.isEmpty()) {
            ((FragmentSummaryBinding) presenter.getView()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
        } else {
            ((FragmentSummaryBinding) presenter.getView()).swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            // Appended pages are built with false and passed through setLoadState, not setData.
            presenter.getAdapter().setLoadState(((AdDelegate) presenter.getDelegate()).buildData(false, list));
        }
    }
}
