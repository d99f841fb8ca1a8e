package app.ad.ui.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Views of the native-ad template {@code R.layout.result_item_alt_view}: title, text, icon and button. The other
 * result-item templates hold the same views and extend it.
 */
public class ResultItemAltViewBinding {

    private final View root;
    public final TextView title;
    public final ViewGroup container;
    public final TextView subtitle;
    public final ImageView badge;
    public final View clickable;

    protected ResultItemAltViewBinding(View root) {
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

    public static ResultItemAltViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultItemAltViewBinding(inflateRoot(inflater, R.layout.result_item_alt_view, parent, attachToParent));
    }

    protected static View inflateRoot(LayoutInflater inflater, int layout, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return root;
    }
}
