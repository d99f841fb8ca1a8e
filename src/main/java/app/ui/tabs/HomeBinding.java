package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.clean.news.hot.binding.ViewsBinding;
import app.widget.clock.DateTimeWidget;
import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.lock_home}, the lock-screen home (app.ui.popup.HomeFragment): clock and date
 * from its {@link DateTimeWidget}, title, menu icon, weather line (time stamp, temperature, icon) and the
 * container of the embedded news page.
 */
public class HomeBinding extends ViewsBinding {

    public final TextView timeText;
    public final TextView dateText;
    public final TextView tvTitle;
    public final ImageView ivPopup;
    public final View timestampView;
    public final TextView temperatureView;
    public final ImageView iconView;
    private LifecycleOwner owner;
    private DateTimeWidget viewModel;

    public HomeBinding(View root) {
        super(null, root);
        timeText = root.findViewById(R.id.home_time);
        dateText = root.findViewById(R.id.home_date);
        tvTitle = root.findViewById(R.id.home_title);
        ivPopup = root.findViewById(R.id.home_popup);
        timestampView = root.findViewById(R.id.home_weather);
        temperatureView = root.findViewById(R.id.home_temperature);
        iconView = root.findViewById(R.id.home_weather_icon);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.lock_home, parent, attachToParent);
        return new HomeBinding(root);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        owner = lifecycleOwner;
    }

    /** Binds the clock: time and date follow the view-model while the view's owner lives. */
    public void setViewModel(DateTimeWidget viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null && owner != null) {
            viewModel.getTimeObservable().observe(owner, timeText::setText);
            viewModel.getDateObservable().observe(owner, dateText::setText);
        }
    }

    public DateTimeWidget getViewModel() {
        return viewModel;
    }
}
