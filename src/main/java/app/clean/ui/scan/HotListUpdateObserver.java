/*
 * Observer for the next page of the hot news list. A non-empty payload is run through
 * HotNewsViewModel.appendNews with false and appended to the adapter, and the load footer goes
 * back to NORMAL so further pages can load. A null or empty payload sets the footer to NO_MORE.
 * Unlike HotListChangeObserver it never checks the result code, so a failed load with no payload
 * also ends as NO_MORE.
 */
package app.clean.ui.scan;

import java.util.List;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import support.lifecycle.DataObserver;

import support.text.StringDecoder;

import app.text.codec.impl.bytes.TextDecoder;

import app.feed.callback.Result2;

import app.log.core.LoggerBase;

import app.log.fragment.FragmentLogger;

import app.clean.news.hot.binding.AdItem;

public final class HotListUpdateObserver implements DataObserver {
    public final ScanFragment presenter;

    public HotListUpdateObserver(ScanFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        final ScanFragment scanFragment = this.presenter;
        Result2 result2 = (Result2) o;

        List payload = (List) result2.payload;
        FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 118),
                TextDecoder.decode(new byte[]{}, 209), null);
        if (payload != null && !payload.isEmpty()) {
            AdItem adItem = (AdItem) scanFragment.getBinding();

            adItem.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
            List data = ((HotNewsViewModel) scanFragment.getViewModel()).appendNews(false, payload);
            scanFragment.getAdapter().addItems(data);
            return;
        }
        AdItem adItem2 = (AdItem) scanFragment.getBinding();

        adItem2.swipeRefresh.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
    }
}
