/*
 * Inflates the text-scale guide's button layout without a parent and keeps its root and the
 * image_button view found in it.
 */
package app.main.news.scale.databinding;

import android.view.LayoutInflater;
import android.view.View;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.guide_button}: the text-scale guide's button. */
public final class GuideButtonBinding {

    private final View root;
    public final View imageButton;

    private GuideButtonBinding(View root) {
        this.root = root;
        imageButton = root.findViewById(R.id.image_button);
    }

    public View getRoot() {
        return root;
    }

    public static GuideButtonBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the caller must add getRoot to a view group
        // itself.
        return new GuideButtonBinding(inflater.inflate(R.layout.guide_button, null, false));
    }
}
