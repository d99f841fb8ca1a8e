package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clean.news.hot.binding.ViewsBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.dialog_reward}, the reward dialog with a native ad (app.clean.countdown.RewardFragment):
 * "+N" text, gold balance view, countdown, action button and close.
 */
public class DialogRewardBinding extends ViewsBinding {

    public final MySelfGoldView goldView;
    public final TextView rewardText;
    public final TextView countText;
    public final View actionButton;
    public final View closeView;

    public DialogRewardBinding(View root) {
        super(null, root);
        goldView = root.findViewById(R.id.reward_gold);
        rewardText = root.findViewById(R.id.reward_text);
        countText = root.findViewById(R.id.reward_count);
        actionButton = root.findViewById(R.id.reward_action);
        closeView = root.findViewById(R.id.reward_close);
    }

    public static DialogRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.dialog_reward, parent, attachToParent);
        return new DialogRewardBinding(root);
    }
}
