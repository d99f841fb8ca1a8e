package app.ui.tabs.home.page.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.RootBinding;
import app.widget.clock.DateTimeWidget;
import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.xm2}, made by {@link com.tz.gg.zz.nfs.DataBinderMapperImpl}: the lock-screen
 * panel (app.lock.ui.SplashFragment) with its title, logo, charging animation, battery percent and ad container.
 * */
public class BaseBindingAdapter extends RootBinding {

    public final LottieAnimationView animationView;
    public final ImageView logoImage;
    public final TextView titleText;
    public final FrameLayout adContainer;
    public final TextView percentText;
    public final LottieAnimationView progressAnimation;
    private DateTimeWidget viewModel;

    public BaseBindingAdapter(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        animationView = root.findViewById(R.id.lock_animation);
        logoImage = root.findViewById(R.id.lock_logo);
        titleText = root.findViewById(R.id.lock_title);
        adContainer = root.findViewById(R.id.lock_ad_container);
        percentText = root.findViewById(R.id.lock_percent);
        progressAnimation = root.findViewById(R.id.lock_progress);
    }

    public void setViewModel(DateTimeWidget viewModel) {
        this.viewModel = viewModel;
    }

    public DateTimeWidget getViewModel() {
        return viewModel;
    }
}
