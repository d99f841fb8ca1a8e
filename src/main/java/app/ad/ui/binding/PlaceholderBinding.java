/*
 * Holds the three views of the plain native-ad template, found once by id under the inflated root;
 * instances come only from inflate.
 */
package app.ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the plain native-ad template {@code R.layout.placeholder_ad_view}: container, badge, clickable area. */
public final class PlaceholderBinding {

    private final View root;
    public final ViewGroup container;
    public final ImageView badge;
    public final View clickable;

    /**
     * An id missing from the layout leaves its field null.
     */
    private PlaceholderBinding(View root) {
        this.root = root;
        container = root.findViewById(R.id.placeholder_container);
        badge = root.findViewById(R.id.placeholder_badge);
        clickable = root.findViewById(R.id.placeholder_clickable);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The root is inflated against parent for its layout params, but added to parent only when
     * asked and parent is non-null.
     */
    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.placeholder_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new PlaceholderBinding(root);
    }
}
