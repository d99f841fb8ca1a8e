/*
 * Watches a Result2 state for the host PreviewFragment and, when the state holds an ItemInfo
 * payload, builds a child page and commits it into the R.id.w93 container of the host's child
 * fragment manager. A type 2 item gets a NewsTTFragment; otherwise position 1 gets a
 * RefreshFragment and any other position a TabsFragment. The NewsTTFragment and TabsFragment pages
 * carry the host's position and title as arguments. Any other state, or a null payload, shows the
 * content view instead.
 */
package app.news.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.zandroidxyk.ulgctsclean.R;

import base.lifecycle.DataObserver;
import base.text.StringDecoder;

import app.util.text.codec.ByteStringDecoder;

import app.feed.callback.Result2;
import app.main.feature.news.tabs.list.refresh.RefreshFragment;
import app.log.core.LoggerBase;
import app.log.fragment.FragmentLogger;
import app.news.tab.TabsFragment;
import app.news.tt.ui.newsfeed.NewsTTFragment;
import app.storage.FragmentNavigator;
import app.ui.layout.ItemInfo;
import app.main.feature.news.binding.PageBinding;

public final class FragmentSwitchObserver implements DataObserver {
    public final PreviewFragment host;
    public FragmentSwitchObserver(PreviewFragment previewFragment) {
        this.host = previewFragment;
    }

    @Override
    public final void onChanged(Object obj) {

            PreviewFragment host = this.host;
            // The cast is unchecked, so any other object type throws ClassCastException here.
            Result2 newState2 = (Result2) obj;
            PreviewFragment.Companion companion = PreviewFragment.Companion;
            // Stays null unless the state is zero and has a payload; that null drives the choice
            // below.
            Fragment createFragment = null;
            if (newState2.isZero()) {
                ItemInfo optimisticValue = (ItemInfo) newState2.payload;
                if (optimisticValue == null) {
                   // A null payload is only logged, which leaves createFragment null so the
                   // content view is shown.
                   FragmentLogger.INSTANCE.log(StringDecoder.decode(new byte[]{}, 143), ByteStringDecoder.decode(new byte[]{}, 243), null);
                } else {
                    // Type is checked before position, so a type 2 item at position 1 still gets a
                    // NewsTTFragment, not a RefreshFragment.
                    if (optimisticValue.getType() == 2) {
                        NewsTTFragment.Companion companion2 = NewsTTFragment.Companion;
                        int i = host.position;
                        String title = host.title;
                        // The new page receives the host's position as an int and its title as a
                        // string.
                        Bundle args = new Bundle();
                        args.putInt(StringDecoder.decode(new byte[]{}, 183), i);
                        args.putString(ByteStringDecoder.decode(new byte[]{}, 57), title);
                        createFragment = new NewsTTFragment();
                        createFragment.setArguments(args);
                    } else if (host.position == 1) {
                        // Unlike the other two pages, this one gets no position or title.
                        createFragment = RefreshFragment.Companion.newInstance(null);
                    } else {
                        TabsFragment.Companion companion3 = TabsFragment.Companion;
                        int i2 = host.position;
                        String title2 = host.title;
                        Bundle args2 = new Bundle();
                        args2.putInt(StringDecoder.decode(new byte[]{}, 35), i2);
                        args2.putString(ByteStringDecoder.decode(new byte[]{}, 66), title2);
                        createFragment = new TabsFragment();
                        createFragment.setArguments(args2);
                    }
                }
            }
            // A chosen page replaces the previous one and hides the content view; without one the content view shows.
            if (createFragment != null) {
                // The previous page is removed before fragmentToRemove is overwritten, so the new
                // page becomes the one removed on the next switch.
                host.removeFragment();
                host.fragmentToRemove = createFragment;
                ((PageBinding) host.getBinding()).contentView.setVisibility(8);
                FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                // The page is committed with an empty tag.
                fragmentNavigator.commitFragment(childFragmentManager, createFragment, R.id.w93, "");
            } else {
                ((PageBinding) host.getBinding()).contentView.setVisibility(0);
            }

    }
}
