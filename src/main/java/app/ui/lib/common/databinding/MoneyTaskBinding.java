package app.ui.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.h5_money_task_dialog}: the money-task dialog (com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog). */
public class MoneyTaskBinding extends ViewsBinding {

    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView btnAction;
    public final android.widget.TextView tvBtnClose;
    public final android.view.View closeView;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout cashProgress;

    public MoneyTaskBinding(View root) {
        super(null, root);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvDesc = root.findViewById(R.id.tvDesc);
        btnAction = root.findViewById(R.id.btnAction);
        tvBtnClose = root.findViewById(R.id.tvBtnClose);
        closeView = root.findViewById(R.id.closeView);
        cashProgress = root.findViewById(R.id.cashProgress);
    }

    public static MoneyTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.h5_money_task_dialog, parent, attachToParent);
        return new MoneyTaskBinding(root);
    }
}
