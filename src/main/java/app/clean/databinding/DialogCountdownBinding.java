package app.clean.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.clean.news.hot.binding.ViewsBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.dialog_countdown}, the countdown dialog with a splash ad
 * (app.clean.countdown.AdDialogFragment): ad container, countdown, the overlay shown when it ends, close and cancel.
 */
public class DialogCountdownBinding extends ViewsBinding {

    public final ViewGroup adContainer;
    public final TextView countText;
    public final View overlay;
    public final View closeButton;
    public final View cancelButton;

    public DialogCountdownBinding(View root) {
        super(null, root);
        adContainer = root.findViewById(R.id.countdown_ad);
        countText = root.findViewById(R.id.countdown_count);
        overlay = root.findViewById(R.id.countdown_overlay);
        closeButton = root.findViewById(R.id.countdown_close);
        cancelButton = root.findViewById(R.id.countdown_cancel);
    }

    public static DialogCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.dialog_countdown, parent, attachToParent);
        return new DialogCountdownBinding(root);
    }
}
