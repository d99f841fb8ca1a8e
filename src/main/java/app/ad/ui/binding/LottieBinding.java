/*
 * Holds the animation, image, texts, badge, container and clickable views of the Lottie native-ad
 * template, each found once by id under the inflated root; the private constructor leaves inflate
 * as the only way to get one.
 */
package app.ad.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Views of the native-ad template {@code R.layout.lottie_ad_view}: a Lottie animation over the ad's
 * image, title, caption, badge, call-to-action container and clickable area.
 */
public final class LottieBinding {

    private final View root;
    public final LottieAnimationView animation;
    public final ImageView imageView;
    public final TextView title;
    public final TextView caption;
    public final ViewGroup container;
    public final ImageView badge;
    public final View clickable;

    /**
     * findViewById returns null for an id the layout lacks, so that field would be null.
     */
    private LottieBinding(View root) {
        this.root = root;
        animation = root.findViewById(R.id.lottie_animation);
        imageView = root.findViewById(R.id.lottie_image);
        title = root.findViewById(R.id.lottie_title);
        caption = root.findViewById(R.id.lottie_caption);
        container = root.findViewById(R.id.lottie_container);
        badge = root.findViewById(R.id.lottie_badge);
        clickable = root.findViewById(R.id.lottie_clickable);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflating against parent without attaching gives the root its layout params; it is added
     * only when asked and parent is non-null, so a null parent yields a detached view.
     */
    public static LottieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lottie_ad_view, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LottieBinding(root);
    }
}
