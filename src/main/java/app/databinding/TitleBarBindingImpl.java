/*
 * Binds the title-bar layout: its title bar gets its own ToolbarBinding, the container is found by
 * id, and with no variables there is never anything to rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidxyk.ulgctsclean.R;

/** Implementation of {@link TitleBarBinding}: the included title bar keeps its own binding. */
public class TitleBarBindingImpl extends TitleBarBinding {

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                new ToolbarBindingImpl(bindingComponent, root.findViewById(R.id.titleBar)),
                (FrameLayout) root.findViewById(R.id.container));
        // Tags the root with this binding under R.id.z3y, so code reading that tag gets this
        // instance.
        root.setTag(R.id.z3y, this);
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
