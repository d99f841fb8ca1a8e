/*
 * Click handler that asks the TabsFragment it holds to fetch its tabs again by calling loadTabs,
 * whatever view was clicked.
 */
package app.news.tab;

import android.view.View;

import support.text.TextDecoder;

import runtime.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final TabsFragment fragment;

    @Override
    public final void onClick(View view) {
        TabsFragment tabsFragment = this.fragment;
        TabsFragment.Companion companion = TabsFragment.Companion;
        // Throws if the fragment reference is null, so loadTabs is only called on a real fragment.
        Intrinsics.checkNotNullParameter(tabsFragment, TextDecoder.decode(new byte[]{}, 216));
        tabsFragment.loadTabs();
    }

    public RetryClickListener(TabsFragment tabsFragment) {
        this.fragment = tabsFragment;
    }
}
