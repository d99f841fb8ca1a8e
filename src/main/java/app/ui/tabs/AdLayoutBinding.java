package app.ui.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the two-ad flow page (app.clean.ad.ui.AdFragment): the top and bottom ad containers and the
 * close button, looked up by the ids this page's views carry.
 */
public class AdLayoutBinding extends ViewDataBinding {

    /** The data-binding id of the page's variable; the page binds none. */
    public static final int bindingId = 0;

    public final ViewGroup topAdContainer;
    public final ViewGroup bottomAdContainer;
    public final View closeButton;

    public AdLayoutBinding(View root) {
        super(null, root, 0);
        topAdContainer = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.topAdContainer);
        bottomAdContainer = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.bottomAdContainer);
        closeButton = root.findViewById(cn.zandroidxyk.ulgctsclean.R.id.closeButton);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
