package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.v4w}: the game-page header (com.mc.cpyr.lib_common.widgets.header.GameHeaderView). */
public class GameHeaderBinding extends ViewsBinding {

    public final android.widget.TextView tvMoney;
    public final android.widget.ImageView ivIcon;
    public final android.view.View imageBackground;
    public final android.widget.TextView tvMoneyLabel;
    public final android.widget.TextView tvMoneyUnit;
    public final android.widget.TextView btnGo2Cornucopia;
    public final android.view.View withdrawView;

    public GameHeaderBinding(View root) {
        super(null, root);
        tvMoney = root.findViewById(R.id.tvMoney);
        ivIcon = root.findViewById(R.id.ivIcon);
        imageBackground = root.findViewById(R.id.imageBackground);
        tvMoneyLabel = root.findViewById(R.id.tvMoneyLabel);
        tvMoneyUnit = root.findViewById(R.id.tvMoneyUnit);
        btnGo2Cornucopia = root.findViewById(R.id.btnGo2Cornucopia);
        withdrawView = root.findViewById(R.id.withdrawView);
    }

    public static GameHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.v4w, parent, attachToParent);
        return new GameHeaderBinding(root);
    }
}
