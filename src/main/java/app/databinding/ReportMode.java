/*
 * Looks up the scene prompt's six views once by id, and inflate creates the layout and its binding
 * in one step. There are no variables, so the binding hooks do nothing and report no pending work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.report_mode}: the scene prompt: icon, title, description, main and skip buttons, in a frame the finger hint is added to. */
public class ReportMode extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView descView;
    public final android.widget.TextView actionButton;
    public final android.widget.TextView secondaryButton;
    /**
     * Found by R.id.rootLayout like the other views. It is the root view itself only if the layout
     * gives the root that id.
     */
    public final android.widget.FrameLayout rootLayout;

    public ReportMode(View root) {
        super(null, root, 0);
        titleView = root.findViewById(R.id.titleView);
        iconView = root.findViewById(R.id.iconView);
        descView = root.findViewById(R.id.descView);
        actionButton = root.findViewById(R.id.actionButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        rootLayout = root.findViewById(R.id.rootLayout);
    }

    public static ReportMode inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the parent's layout params without adding the
        // view. The root is added only when asked and a parent exists, so a null parent yields a
        // detached root.
        View root = inflater.inflate(R.layout.report_mode, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ReportMode(root);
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
