package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clean.news.hot.binding.ViewsBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fingerprint_promo}: the promo link prompt: icon, title, text and the button the finger hint points at. */
public class FingerprintBinding extends ViewsBinding {

    public final android.widget.FrameLayout contentLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    public final android.widget.TextView description;
    public final android.widget.Button actionButton;

    public FingerprintBinding(View root) {
        super(null, root);
        contentLayout = root.findViewById(R.id.contentLayout);
        icon = root.findViewById(R.id.icon);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        actionButton = root.findViewById(R.id.actionButton);
    }

    public static FingerprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.fingerprint_promo, parent, attachToParent);
        return new FingerprintBinding(root);
    }
}
