package app.dialog.vest.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.dialog_withdraw}: the withdraw dialog (com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog). */
public class DialogWithdrawBinding extends ViewsBinding {

    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTip;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView btnWithdraw;
    public final android.view.View ivClose;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout withdrawProgress;

    public DialogWithdrawBinding(View root) {
        super(null, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvTip = root.findViewById(R.id.tvTip);
        tvMoney = root.findViewById(R.id.tvMoney);
        btnWithdraw = root.findViewById(R.id.btnWithdraw);
        ivClose = root.findViewById(R.id.ivClose);
        withdrawProgress = root.findViewById(R.id.withdrawProgress);
    }

    public static DialogWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.dialog_withdraw, parent, attachToParent);
        return new DialogWithdrawBinding(root);
    }
}
