/*
 * Inflates the location guide dialog layout and holds its root and the cancel and confirm buttons,
 * looked up once by id.
 */
package app.base.main.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.locate_guide_dialog}: the location guide with its cancel and confirm buttons. */
public final class LocateGuideDialogBinding {

    private final View root;
    public final View btnCancel;
    public final View btnConfirm;

    private LocateGuideDialogBinding(View root) {
        this.root = root;
        btnCancel = root.findViewById(R.id.btn_cancel);
        btnConfirm = root.findViewById(R.id.btn_confirm);
    }

    public View getRoot() {
        return root;
    }

    public static LocateGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent itself, so root and the button
        // lookups refer to the parent.
        return new LocateGuideDialogBinding(inflater.inflate(R.layout.locate_guide_dialog, parent, attachToParent));
    }
}
