package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.clean.news.hot.binding.ViewsBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.viewmodel.LotteryViewModel;
import cn.zandroidxyk.ulgctsclean.R;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.CoinBarView;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/** Binding of layout {@code R.layout.frgm_lottery}: the lottery wheel page. */
public class FrgmLotteryBinding extends ViewsBinding {

    public final ViewGroup rootLayout;
    public final ImageView ivFlyCoin;
    public final CoinBarView coinBar;
    public final Content lotteryContent;

    /** The wheel card: dial, start button, spins left and tasks, ad slot and first-time hint. */
    public static class Content {
        public final FrameLayout adContainer;
        public final ResidueDegreeView residueDegreeView;
        public final RecyclerView rvTask;
        public final ImageView ivDial;
        public final ImageView ivStart;
        public final View guideView;

        Content(View root) {
            adContainer = root.findViewById(R.id.adContainer);
            residueDegreeView = root.findViewById(R.id.residueDegreeView);
            rvTask = root.findViewById(R.id.rvTask);
            ivDial = root.findViewById(R.id.ivDial);
            ivStart = root.findViewById(R.id.ivStart);
            guideView = root.findViewById(R.id.guideView);
        }
    }

    public FrgmLotteryBinding(View root) {
        super(null, root);
        rootLayout = (ViewGroup) root;
        ivFlyCoin = root.findViewById(R.id.ivFlyCoin);
        coinBar = root.findViewById(R.id.coinBar);
        lotteryContent = new Content(root.findViewById(R.id.lotteryContent));
    }

    public static FrgmLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FrgmLotteryBinding(inflater.inflate(R.layout.frgm_lottery, parent, attachToParent));
    }

    public void setViewModel(LotteryViewModel viewModel) {
    }
}
