package app.module.core.feature.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.clean.news.hot.binding.ViewsBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fingerprint_notice}: the notice prompt: the app's icon and name, title, text and the button the finger hint points at. */
public class FingerprintBinding extends ViewsBinding {

    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvApplicationName;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.Button btnEntry;

    public FingerprintBinding(View root) {
        super(null, root);
        rlRoot = root.findViewById(R.id.rlRoot);
        ivIcon = root.findViewById(R.id.ivIcon);
        tvApplicationName = root.findViewById(R.id.tvApplicationName);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubTitle = root.findViewById(R.id.tvSubTitle);
        btnEntry = root.findViewById(R.id.btnEntry);
    }

    public static FingerprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.fingerprint_notice, parent, attachToParent);
        return new FingerprintBinding(root);
    }
}
