/*
 * Observer for the result of loading the news tab list in TabsFragment. It hides the progress view
 * at once, then branches on result.isZero() and the payload. A non-empty payload attaches the
 * pager adapter if needed, hands it the list and gives each tab a NewsTabView label. Otherwise it
 * shows the empty view only when the adapter holds no earlier items, and a result that fails
 * isZero also shows a short Toast. The adapter's items list is shared state that is written first
 * and then read back while labelling tabs.
 */
package app.news.tab;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.zandroidxyk.ulgctsclean.R;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.Collection;
import java.util.List;

import support.lifecycle.DataObserver;
import support.text.TextDecoder;

import runtime.jvm.internal.Intrinsics;

import app.ui.layout.ItemPair;
import app.feed.callback.Result2;
import app.util.text.codec.strings.StringDecoder;

public final class TabListObserver implements DataObserver {
    public final TabsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        TabsFragment tabsFragment = fragment;
        Result2<List<ItemPair>> result = (Result2) obj;
        TabsFragment.Companion companion = TabsFragment.Companion;
        Intrinsics.checkNotNullParameter(tabsFragment, StringDecoder.decode(new byte[]{}, 82));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decode(new byte[]{}, 151));
        // Set to GONE (8) before branching, so the spinner goes away whatever the outcome.
        tabsFragment.getBinding().progressView.setVisibility(8);
        if (result.isZero()) {
            List<ItemPair> payload = result.payload;
            if (payload != null && !payload.isEmpty()) {
                // The adapter is attached only the first time, so a later load reuses it and only
                // swaps its items.
                if (tabsFragment.getBinding().tabPager.getAdapter() == null) {
                    tabsFragment.getBinding().tabPager.setAdapter(tabsFragment.getPagerAdapter());
                }
                TabsFragment.TabPagerAdapter pagerAdapter = tabsFragment.getPagerAdapter();
                // Items are replaced before notifying so the pager sees the new list, and the tab
                // count is read only after that.
                pagerAdapter.items = payload;
                pagerAdapter.notifyDataSetChanged();
                // Tabs are matched to items by index. With tabCount 3 the loop labels tabs 0, 1
                // and 2 and returns once i2 reaches 3. list.get(i) throws if the layout has more
                // tabs than the adapter has items.
                int tabCount = tabsFragment.getBinding().tabLayout.getTabCount();
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = tabsFragment.getBinding().tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<ItemPair> list = tabsFragment.getPagerAdapter().items;
                            ItemPair itemPair = list == null ? null : list.get(i);
                            if (itemPair != null) {
                                tabAt.setText(itemPair.getFirst());
                                Context requireContext = tabsFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, StringDecoder.decode(new byte[]{}, 137));
                                Intrinsics.checkNotNullParameter(requireContext, StringDecoder.decode(new byte[]{}, 255));
                                Intrinsics.checkNotNullParameter(itemPair, TextDecoder.decode(new byte[]{}, 203));
                                // A new NewsTabView, built with no attributes and style 0, is made
                                // for each tab. The label is set on both the tab and this custom
                                // view.
                                NewsTabView tabView = new NewsTabView(requireContext, null, 0);
                                tabView.setText(itemPair.getFirst());
                                // Tab label size: 18 in unit 1 (dip), scaled by the helper's factor
                                tabView.setBaseTextSize(18.0F);
                                // Colors come from a color state list, so the label can change
                                // color with the tab's state.
                                tabView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.tnf));
                                tabAt.setCustomView(tabView);
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
            } else {
                // An empty or null payload shows the empty view only when nothing from an earlier
                // load is displayed, so tabs already shown stay put.
                Collection<ItemPair> collection = tabsFragment.getPagerAdapter().items;
                if (collection == null || collection.isEmpty()) {
                    tabsFragment.getBinding().emptyState.emptyView.setVisibility(0);
                }
            }
        } else {
            // On failure the same empty-view rule applies, and a Toast with duration 0
            // (LENGTH_SHORT) shows text from StringDecoder.
            Collection<ItemPair> collection = tabsFragment.getPagerAdapter().items;
            if (collection == null || collection.isEmpty()) {
                tabsFragment.getBinding().emptyState.emptyView.setVisibility(0);
            }
            Toast.makeText(tabsFragment.requireContext(), StringDecoder.decode(new byte[]{}, 234), 0).show();
        }
    }

    public TabListObserver(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}
