/*
 * Reacts to a Boolean for the host NewsTTFragment. True hides the content view, builds a news
 * widget from the view model's params (single-tab when currentPosition is 1, multi-tab otherwise)
 * and commits its fragment into R.id.w93. False initialises the SDK through DpSdkHelper with the
 * model's category.
 */
package app.news.tt.ui.newsfeed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.zandroidxyk.ulgctsclean.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import base.lifecycle.DataObserver;

import app.feed.ui.click.DpSdkHelper;
import app.storage.FragmentNavigator;
import app.main.feature.news.binding.ContentBinding;

public final class WidgetVisibilityObserver implements DataObserver {
    public final NewsTTFragment host;
    public WidgetVisibilityObserver(NewsTTFragment newsTTFragment) {
        this.host = newsTTFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        // This is the same object as host.
        NewsTTFragment ttFragment = (NewsTTFragment) host;
        NewsTTFragment.Companion companion = NewsTTFragment.Companion;
        // true: embed the news widget; false: set up the SDK with the model's category.
        if (((Boolean) obj).booleanValue()) {
            ((ContentBinding) host.getBinding()).contentView.setVisibility(8);
            NewsTTViewModel model = (NewsTTViewModel) host.getViewModel();
            int i = ttFragment.currentPosition;
            IDPWidget createNewsOneTab;
            // currentPosition 1 builds a single-tab widget; any other value, such as 0 or 2,
            // builds the tabbed one.
            if (i == 1) {
                createNewsOneTab = DPSdk.factory().createNewsOneTab(model.createNewsParams());
            } else {
                createNewsOneTab = DPSdk.factory().createNewsTabs(model.createNewsParams());
            }
            Fragment fragment = createNewsOneTab.getFragment();
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            fragmentNavigator.commitFragment(childFragmentManager, fragment, R.id.w93, "");
            // Returning here keeps the SDK set-up from also running when the value is true.
            return;
        }
        DpSdkHelper dpSdkHelper = DpSdkHelper.INSTANCE;
        Context requireContext = host.requireContext();
        // requireContext throws IllegalStateException if the fragment is not attached.
        dpSdkHelper.initSdk(requireContext, ((NewsTTViewModel) host.getViewModel()).getCategory());
    }
}
