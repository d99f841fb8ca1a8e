package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.clean_item_view}. */
public final class CleanItemBinding {

    private final View root;
    public final TextView title;
    public final ViewGroup container;
    public final TextView subtitle;
    public final ImageView badge;
    public final View clickable;
    public final TextView caption;

    private CleanItemBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.ad_title);
        container = root.findViewById(R.id.ad_container);
        subtitle = root.findViewById(R.id.ad_subtitle);
        badge = root.findViewById(R.id.ad_badge);
        clickable = root.findViewById(R.id.ad_clickable);
        caption = root.findViewById(R.id.ad_caption);
    }

    public View getRoot() {
        return root;
    }

    public static CleanItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clean_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CleanItemBinding(root);
    }
}
