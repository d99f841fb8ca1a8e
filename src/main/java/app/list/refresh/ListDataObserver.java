/*
 * Applies a list result to the summary screen, and every result first stops the refresh spinner. A
 * zero result with items sorts them by type, attaches the adapter if needed, closes resources held
 * by the old items and replaces the data. An empty payload or a non-zero result shows the empty
 * view only when nothing is listed yet. The footer is activated only for a zero result.
 */
package app.list.refresh;

import java.util.List;

import app.log.core.LoggerBase;
import app.log.fragment.FragmentLogger;
import app.ui.layout.ItemConfig;
import app.clean.base.common.model.entity.LoadFooter;
import app.clean.base.common.res.handle.ResourceHandle;
import app.feed.callback.Result2;
import app.clean.ui.feature.databinding.FragmentSummaryBinding;
import app.clean.ui.feature.item.ResourceItem;
import app.clean.ui.feature.util.ItemSorter;
import lib.observe.DataObserver;
import lib.strings.TextDecoder;

/**
 * 列表数据观察者
 */
public final class ListDataObserver implements DataObserver {
    public final SummaryAdapter presenter;

    @Override
    public final void onChanged(Object obj) {
        SummaryAdapter presenter = this.presenter;
        Result2 result = (Result2) obj;
        SummaryAdapter.Companion companion = SummaryAdapter.Companion;
        ((FragmentSummaryBinding) presenter.getView()).swipeRefresh.setRefreshing(false);
        if (result.isZero()) {
            List list = (List) result.payload;
            // Only a non-null, non-empty payload replaces the list, so an empty success leaves
            // existing rows in place.
            if ((list == null || list.isEmpty()) ? false : true) {
                ItemSorter sorter = ItemSorter.INSTANCE;
                List<ItemConfig> sorted = ItemSorter.sortByType(list);
                LoggerBase.log$default(FragmentLogger.Companion, TextDecoder.decode(new byte[]{}, 236), TextDecoder.decode(new byte[]{}, 73), null, 4, null);
                // The adapter is attached on the first non-empty result, so the view has none
                // until data arrives.
                if (((FragmentSummaryBinding) presenter.getView()).recyclerView.getAdapter() == null) {
                    ((FragmentSummaryBinding) presenter.getView()).recyclerView.setAdapter(presenter.getAdapter());
                }
                // 释放旧条目持有的资源
                for (Object item : presenter.getAdapter().items) {
                    if (item instanceof ResourceItem) {
                        ResourceHandle resource = ((ResourceItem) item).resource;
                        if (resource == null) {
                            continue;
                        }
                        // Resources are closed before setData runs, so the old items release them
                        // before they are replaced.
                        resource.close();
                    }
                }
                // buildData gets true here, while the load-more path passes false for appended
                // pages.
                presenter.getAdapter().setData(((AdDelegate) presenter.getDelegate()).buildData(true, sorted));
            } else if (presenter.getAdapter().items.isEmpty()) {
                ((FragmentSummaryBinding) presenter.getView()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            LoggerBase.log$default(FragmentLogger.Companion, TextDecoder.decode(new byte[]{}, 24), TextDecoder.decode(new byte[]{}, 186) + result.code + TextDecoder.decode(new byte[]{}, 147) + result.message, null, 4, null);
            // A failure keeps any rows already shown and reveals the empty view only when the list
            // has no items.
            if (presenter.getAdapter().items.isEmpty()) {
                ((FragmentSummaryBinding) presenter.getView()).emptyState.emptyView.setVisibility(0);
            }
        }
        LoadFooter footer = presenter.getFooter().footer;
        if (footer != null) {
            footer.setActive(result.isZero());
        }
    }

    public ListDataObserver(SummaryAdapter presenter) {
        this.presenter = presenter;
    }
}
