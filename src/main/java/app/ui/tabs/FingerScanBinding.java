/*
 * Holds the views of the unused-APK prompt, found once by id from an inflated root. With no bound
 * variables, its rebind hooks are empty and hasPendingBindings is always false.
 */
package app.ui.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.finger_scan}: the unused-APK prompt: title, text, up to four app icons and the button the finger hint points at. */
public class FingerScanBinding extends ViewDataBinding {

    public final android.widget.TextView titleText;
    public final android.widget.TextView descText;
    public final android.widget.TextView actionButton;
    public final android.widget.FrameLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView appList;

    public FingerScanBinding(View root) {
        // A null component and zero local fields, because no observable data is bound.
        super(null, root, 0);
        titleText = root.findViewById(R.id.titleText);
        descText = root.findViewById(R.id.descText);
        actionButton = root.findViewById(R.id.actionButton);
        contentLayout = root.findViewById(R.id.contentLayout);
        appList = root.findViewById(R.id.appList);
    }

    public static FingerScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is set and parent is not null;
        // otherwise the caller gets a detached root.
        View root = inflater.inflate(R.layout.finger_scan, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FingerScanBinding(root);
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
