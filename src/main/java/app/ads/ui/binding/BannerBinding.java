package app.ads.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.banner_ad_view}. */
public final class BannerBinding {

    private final View root;
    public final ImageView imageView;
    public final TextView titleView;
    public final ImageView badgeView;
    public final View clickableView;

    private BannerBinding(View root) {
        this.root = root;
        imageView = root.findViewById(R.id.banner_image);
        titleView = root.findViewById(R.id.banner_title);
        badgeView = root.findViewById(R.id.banner_badge);
        clickableView = root.findViewById(R.id.banner_clickable);
    }

    public View getRoot() {
        return root;
    }

    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new BannerBinding(root);
    }
}
