package app.module.main.reward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import app.clean.news.hot.binding.ViewsBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.ull}, the countdown ad dialog: title, countdown text, the
 * "show ad" button ({@link #skipButton}, also named {@link #ad}) and the close button.
 */
public class CountdownBinding extends ViewsBinding {

    public final TextView titleText;
    public final TextView countdownText;
    public final View skipButton;
    public final View ad;
    public final View closeButton;

    public CountdownBinding(DataBindingComponent component, View root) {
        super(component, root);
        titleText = root.findViewById(R.id.countdown_title);
        countdownText = root.findViewById(R.id.countdown_text);
        skipButton = root.findViewById(R.id.countdown_show);
        ad = skipButton;
        closeButton = root.findViewById(R.id.countdown_close);
    }
}
