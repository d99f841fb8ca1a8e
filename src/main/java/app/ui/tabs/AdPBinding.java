package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.clean.news.hot.binding.ViewsBinding;

/** Binding of the multi-ad plaque page (AdPFragment): an empty page, the ads open pages of their own. */
public class AdPBinding extends ViewsBinding {

    public AdPBinding(View root) {
        super(null, root);
    }

    public static AdPBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = new FrameLayout(inflater.getContext());
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new AdPBinding(root);
    }
}
