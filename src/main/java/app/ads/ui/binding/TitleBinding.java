package app.ads.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.title_ad_view}. */
public final class TitleBinding {

    private final View root;
    public final TextView titleView;
    public final ViewGroup containerView;
    public final TextView subtitleView;
    public final ImageView badgeView;
    public final View clickableView;

    private TitleBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.title_ad_title);
        containerView = root.findViewById(R.id.title_ad_container);
        subtitleView = root.findViewById(R.id.title_ad_subtitle);
        badgeView = root.findViewById(R.id.title_ad_badge);
        clickableView = root.findViewById(R.id.title_ad_clickable);
    }

    public View getRoot() {
        return root;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new TitleBinding(root);
    }
}
