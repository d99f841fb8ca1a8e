package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clean.news.hot.binding.ViewsBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.dialog_gold}, the reward-amount dialog: "+N" text, gold balance
 * view, splash-ad container, countdown, the action button (also {@link #skipButton}) and close.
 */
public class GoldDialogBinding extends ViewsBinding {

    public final ViewGroup rootLayout;
    public final MySelfGoldView goldView;
    public final TextView goldText;
    public final ViewGroup adContainer;
    public final TextView countdownText;
    public final View actionButton;
    public final View skipButton;
    public final View closeButton;

    public GoldDialogBinding(View root) {
        super(null, root);
        rootLayout = (ViewGroup) root;
        goldView = root.findViewById(R.id.gold_view);
        goldText = root.findViewById(R.id.gold_text);
        adContainer = root.findViewById(R.id.gold_ad);
        countdownText = root.findViewById(R.id.gold_countdown);
        actionButton = root.findViewById(R.id.gold_action);
        skipButton = actionButton;
        closeButton = root.findViewById(R.id.gold_close);
    }

    public static GoldDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.dialog_gold, parent, attachToParent);
        return new GoldDialogBinding(root);
    }
}
