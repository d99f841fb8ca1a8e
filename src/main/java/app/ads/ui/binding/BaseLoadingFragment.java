package app.ads.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad card template {@code R.layout.card_ad_view} (the first commit names this binding BaseLoadingFragment). */
public final class BaseLoadingFragment {

    private final View root;
    public final TextView titleView;
    public final ViewGroup containerView;
    public final ImageView badgeView;
    public final View clickableView;
    public final TextView captionView;

    private BaseLoadingFragment(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.card_title);
        containerView = root.findViewById(R.id.card_container);
        badgeView = root.findViewById(R.id.card_badge);
        clickableView = root.findViewById(R.id.card_clickable);
        captionView = root.findViewById(R.id.card_caption);
    }

    public View getRoot() {
        return root;
    }

    public static BaseLoadingFragment inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new BaseLoadingFragment(root);
    }
}
