package app.ui.tabs;

import android.view.View;
import android.view.ViewGroup;

import app.clean.news.hot.binding.ViewsBinding;

/**
 * Binding of the two-ad flow page (app.clean.ad.ui.AdFragment): the top and bottom ad containers and the
 * close button, looked up by the ids this page's views carry.
 */
public class AdLayoutBinding extends ViewsBinding {

    /** The data-binding id of the page's variable; the page binds none. */
    public static final int bindingId = 0;

    public final ViewGroup topAdContainer;
    public final ViewGroup bottomAdContainer;
    public final View closeButton;

    public AdLayoutBinding(View root) {
        super(null, root);
        topAdContainer = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.topAdContainer);
        bottomAdContainer = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.bottomAdContainer);
        closeButton = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.closeButton);
    }
}
