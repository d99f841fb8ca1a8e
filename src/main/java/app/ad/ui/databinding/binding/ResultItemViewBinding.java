package app.ad.ui.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.result_item_view}. */
public final class ResultItemViewBinding {

    private final View root;
    public final TextView title;
    public final ViewGroup container;
    public final TextView subtitle;
    public final ImageView badge;
    public final View clickable;

    private ResultItemViewBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.ad_title);
        container = root.findViewById(R.id.ad_container);
        subtitle = root.findViewById(R.id.ad_subtitle);
        badge = root.findViewById(R.id.ad_badge);
        clickable = root.findViewById(R.id.ad_clickable);
    }

    public View getRoot() {
        return root;
    }

    public static ResultItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.result_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ResultItemViewBinding(root);
    }
}
