/*
 * Observer for a full load of the ScanFragment's hot news list. It stops the pull-to-refresh
 * spinner; on a successful, non-empty result it sorts the items by type, closes the sources held
 * by the current items and replaces the adapter contents with what HotNewsViewModel.appendNews
 * returns. On failure or an empty payload it shows the empty view only when the adapter holds
 * nothing, so earlier items stay visible. Last, it sets the view model's newsCache active only
 * when the result succeeded.
 */
package app.clean.ui.scan;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import support.lifecycle.DataObserver;

import support.text.StringDecoder;

import app.text.codec.impl.bytes.TextDecoder;

import app.feed.callback.Result2;

import app.feed.ui.click.MultiTypeBinderKt;

import app.log.core.LoggerBase;

import app.log.fragment.FragmentLogger;

import app.ui.layout.ItemConfig;

import app.ui.layout.ViewLifecycle;

import app.ui.host.HostCallback;

import app.clean.news.hot.binding.AdItem;

import news.model.NewsCacheKey;

public final class HotListChangeObserver implements DataObserver {

    public final ScanFragment presenter;

    public HotListChangeObserver(ScanFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object o) {
        ScanFragment presenter = this.presenter;
        Result2 entity = (Result2) o;

        ((AdItem) presenter.getBinding()).swipeRefresh.setRefreshing(false);
        if (entity.isZero()) {
            List list = (List) entity.payload;
            if (!(list == null || list.isEmpty())) {
                List<ItemConfig> sorted = MultiTypeBinderKt.sortByType(list);
                // Logs a decoded tag and message through FragmentLogger.
                FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 231),
                        TextDecoder.decode(new byte[]{}, 38), null);
                // The adapter is attached the first time a non-empty result arrives, and reused
                // after that.
                if (((AdItem) presenter.getBinding()).recyclerView.getAdapter() == null) {
                    ((AdItem) presenter.getBinding()).recyclerView.setAdapter(presenter.getAdapter());
                }

                List list2 = presenter.getAdapter().list;
                Iterator iterator = list2.iterator();

                // release what the current items hold before they are replaced
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (obj instanceof NewsCacheKey) {
                        HostCallback feedSource = ((NewsCacheKey) obj).source;
                        if (feedSource != null) {
                            feedSource.close();
                        }
                    }

                }

                // appendNews gets true here for a full replace, against the false that
                // HotListUpdateObserver passes when adding a page.
                List source = ((HotNewsViewModel) presenter.getViewModel()).appendNews(true, sorted);
                presenter.getAdapter().setItems(source);
            } else if (presenter.getAdapter().list.isEmpty()) {
                ((AdItem) presenter.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // The failure log joins decoded text with the result's code and message.
            FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 117),
                    TextDecoder.decode(new byte[]{}, 71) + entity.code
                    + TextDecoder.decode(new byte[]{}, 87) + entity.message, null);
            if (presenter.getAdapter().list.isEmpty()) {
                ((AdItem) presenter.getBinding()).emptyLayout.emptyView.setVisibility(View.VISIBLE);
            }
        }

        ViewLifecycle livedata = ((HotNewsViewModel) presenter.getViewModel()).newsCache;
        // newsCache may be null, in which case the active flag is skipped.
        if (livedata != null) {
            livedata.setActive(entity.isZero());
        }
    }
}
