package lib.common.core.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.gfu} (made by {@link lib.common.core.DataBinderMapperImpl}): the full-screen ad
 * page with its ad container, its loading view and an optional overlay.
 */
public class AdActivityBinding extends ViewDataBinding {

    public final ViewGroup adContainer;
    public final View loadingView;
    public final View optionalView;

    public AdActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        adContainer = root.findViewById(R.id.adContainer);
        loadingView = root.findViewById(R.id.loadingView);
        optionalView = root.findViewById(R.id.optionalView);
        root.setTag(R.id.z3y, this);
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
