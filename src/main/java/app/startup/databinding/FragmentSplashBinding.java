package app.startup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.fragment_splash}: the splash ad page (app.startup.callbacks.SplashFragment). */
public class FragmentSplashBinding extends ViewsBinding {

    public final FrameLayout splashContainer;
    public final FrameLayout adContainer;
    public final ImageView ivLogo;

    public FragmentSplashBinding(View root) {
        super(null, root);
        splashContainer = root.findViewById(R.id.splashContainer);
        adContainer = root.findViewById(R.id.adContainer);
        ivLogo = root.findViewById(R.id.ivLogo);
    }

    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.fragment_splash, parent, attachToParent);
        return new FragmentSplashBinding(root);
    }
}
