/*
 * Binds the ad-close layout without variables. inflate builds the view tree and attaches it when
 * asked. The constructor then finds the ad container and close button by id.
 */
package app.feature.core.flow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.ad_close}: the ad-close page with its ad container and close button. */
public class AdCloseBinding extends ViewDataBinding {

    public final ViewGroup adContainer;
    public final View closeButton;

    public AdCloseBinding(View root) {
        // Passes a null binding component and zero local fields, so no observable fields are
        // watched.
        super(null, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static AdCloseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand below; with a null parent the root stays
        // unattached.
        View root = inflater.inflate(R.layout.ad_close, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdCloseBinding(root);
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
