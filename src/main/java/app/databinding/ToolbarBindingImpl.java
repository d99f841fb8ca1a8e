/*
 * Concrete ToolbarBinding whose layout root is itself the toolbar. The constructor maps a one-slot
 * array with no id table, casts slot 0 to Toolbar for the superclass, clears its tag, tags the
 * root with this binding and calls invalidateAll. Binding passes only clear mDirtyFlags, under the
 * object's lock.
 */
package app.databinding;

import android.view.View;

import cn.zandroidxyk.ulgctsclean.R;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation of {@link ToolbarBinding}.
 * */
public class ToolbarBindingImpl extends ToolbarBinding {

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.toolbar.setTag(null);
        root.setTag(R.id.z3y, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
