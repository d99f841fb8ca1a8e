package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fingerprint_promo}: the promo link prompt: icon, title, text and the button the finger hint points at. */
public class FingerprintBinding extends ViewDataBinding {

    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final android.widget.Button actionButton;

    public FingerprintBinding(View root) {
        super(null, root, 0);
        contentLayout = root.findViewById(R.id.contentLayout);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static FingerprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fingerprint_promo, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FingerprintBinding(root);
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
