package app.ui.common.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.h5_red_packet_dialog}: the red-packet award dialog (com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog). */
public class AdItem extends ViewsBinding {

    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvMoney;
    public final android.widget.TextView tvProgress;
    public final android.widget.TextView tvMax;
    public final android.widget.TextView btnAction;
    public final android.view.View btnClose;
    public final com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout;

    public AdItem(View root) {
        super(null, root);
        tvAmount = root.findViewById(R.id.tvAmount);
        tvMoney = root.findViewById(R.id.tvMoney);
        tvProgress = root.findViewById(R.id.tvProgress);
        tvMax = root.findViewById(R.id.tvMax);
        btnAction = root.findViewById(R.id.btnAction);
        btnClose = root.findViewById(R.id.btnClose);
        progressLayout = root.findViewById(R.id.progressLayout);
    }

    public static AdItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.h5_red_packet_dialog, parent, attachToParent);
        return new AdItem(root);
    }
}
