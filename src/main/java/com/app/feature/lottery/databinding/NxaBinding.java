package com.app.feature.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.nxa}: the lottery wheel (com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView). */
public class NxaBinding extends ViewsBinding {

    public final com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView residueDegreeView;
    public final androidx.recyclerview.widget.RecyclerView stageRecyclerView;
    public final android.view.View startButton;
    public final android.widget.ImageView turntable;
    public final android.view.View resultView;
    public final android.view.View overlay;

    public NxaBinding(View root) {
        super(null, root);
        residueDegreeView = root.findViewById(R.id.residueDegreeView);
        stageRecyclerView = root.findViewById(R.id.stageRecyclerView);
        startButton = root.findViewById(R.id.startButton);
        turntable = root.findViewById(R.id.turntable);
        resultView = root.findViewById(R.id.resultView);
        overlay = root.findViewById(R.id.overlay);
    }

    public static NxaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.nxa, parent, attachToParent);
        return new NxaBinding(root);
    }
}
