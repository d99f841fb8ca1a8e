/*
 * Holds the speed picker's views, found once by id from an inflated root. The layout has no bound
 * variables, so every rebind hook does nothing and the binding never reports pending work.
 */
package app.ui.speed.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.bkj}: the speed picker: a three-step seek bar, the slow, normal and fast labels and the confirm button. */
public class SpeedDialogBinding extends ViewDataBinding {

    public final android.widget.SeekBar seekBar;
    public final View confirmButton;
    public final View slowLayout;
    public final View normalLayout;
    public final View fastLayout;

    public SpeedDialogBinding(View root) {
        // Passes a null binding component and zero local fields, since nothing in this layout is
        // observed.
        super(null, root, 0);
        seekBar = root.findViewById(R.id.seekBar);
        confirmButton = root.findViewById(R.id.confirmButton);
        slowLayout = root.findViewById(R.id.slowLayout);
        normalLayout = root.findViewById(R.id.normalLayout);
        fastLayout = root.findViewById(R.id.fastLayout);
    }

    public static SpeedDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view by hand lets a null parent work;
        // the view is attached only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.bkj, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SpeedDialogBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
