package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of the multi-ad plaque page (AdPFragment): an empty page, the ads open pages of their own. */
public class AdPBinding extends ViewDataBinding {

    public AdPBinding(View root) {
        super(null, root, 0);
    }

    public static AdPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = new FrameLayout(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdPBinding(root);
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
