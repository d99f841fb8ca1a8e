package com.game.app.scratch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.award.viewmodel.AwardViewModel;
import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.scratchers}: the header, the card content and the container the reveal flies in. */
public class ScratchersBinding extends RootBinding {

    /** The card: marquee of winners, scratch animation, revealed prize, auto toggle and scratch button. */
    public static final class Content {
        public final ImageView revealView;
        public final MarqueeView<Object> marqueeView;
        public final CompoundButton toggle;
        public final LottieAnimationView animationView;
        public final View backButton;

        Content(View root) {
            revealView = root.findViewById(R.id.scratchers_reveal);
            marqueeView = root.findViewById(R.id.scratchers_marquee);
            toggle = root.findViewById(R.id.scratchers_toggle);
            animationView = root.findViewById(R.id.scratchers_animation);
            backButton = root.findViewById(R.id.scratchers_back_button);
        }

        public void setViewModel(AwardViewModel viewModel) {
        }
    }

    public final Content content;
    public final CommonHeaderToolbar header;
    public final FrameLayout revealContainer;

    public ScratchersBinding(View root) {
        super(null, root);
        content = new Content(root);
        header = root.findViewById(R.id.scratchers_header);
        revealContainer = (FrameLayout) root;
    }

    public static ScratchersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ScratchersBinding(inflater.inflate(R.layout.scratchers, parent, attachToParent));
    }
}
