package app.module.main.reward.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.ull}, the countdown ad dialog: title, countdown text, the
 * "show ad" button ({@link #skipButton}, also named {@link #ad}) and the close button.
 */
public class CountdownBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView countdownText;
    public final View skipButton;
    public final View ad;
    public final View closeButton;

    public CountdownBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.countdown_title);
        countdownText = root.findViewById(R.id.countdown_text);
        skipButton = root.findViewById(R.id.countdown_show);
        ad = skipButton;
        closeButton = root.findViewById(R.id.countdown_close);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
