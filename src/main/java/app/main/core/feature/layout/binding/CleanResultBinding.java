package app.main.core.feature.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.clean.news.hot.binding.ViewsBinding;

/** Binding of the flow's result page (CleanResultFragment): a content panel holding the ad, and a close image. */
public class CleanResultBinding extends ViewsBinding {

    public final FrameLayout contentPanel;
    public final FrameLayout adContainer;
    public final ImageView actionImage;

    public CleanResultBinding(FrameLayout root, FrameLayout contentPanel, FrameLayout adContainer, ImageView actionImage) {
        super(null, root);
        this.contentPanel = contentPanel;
        this.adContainer = adContainer;
        this.actionImage = actionImage;
    }

    public static CleanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout contentPanel = new FrameLayout(inflater.getContext());
        FrameLayout adContainer = new FrameLayout(inflater.getContext());
        ImageView actionImage = new ImageView(inflater.getContext());
        contentPanel.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(contentPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(actionImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CleanResultBinding(root, contentPanel, adContainer, actionImage);
    }
}
