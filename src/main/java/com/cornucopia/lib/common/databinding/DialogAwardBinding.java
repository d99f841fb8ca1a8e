package com.cornucopia.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.h5_dialog_award}: the award dialog (com.mc.cpyr.lib_common.dialog.vest.AwardDialog). */
public class DialogAwardBinding extends ViewsBinding {

    public final android.view.ViewGroup clContent;
    public final com.mc.cpyr.lib_common.widgets.CountDownCloseView closeView;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvBaseAmount;
    public final android.widget.TextView tvAmount;
    public final android.view.View ivAction;
    public final android.widget.TextView tvActionLabel;
    public final android.view.ViewGroup flAdContainer;

    public DialogAwardBinding(View root) {
        super(null, root);
        clContent = root.findViewById(R.id.clContent);
        closeView = root.findViewById(R.id.closeView);
        tvDescription = root.findViewById(R.id.tvDescription);
        tvBaseAmount = root.findViewById(R.id.tvBaseAmount);
        tvAmount = root.findViewById(R.id.tvAmount);
        ivAction = root.findViewById(R.id.ivAction);
        tvActionLabel = root.findViewById(R.id.tvActionLabel);
        flAdContainer = root.findViewById(R.id.flAdContainer);
    }

    public static DialogAwardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.h5_dialog_award, parent, attachToParent);
        return new DialogAwardBinding(root);
    }
}
