/*
 * Concrete ContentBinding for a layout whose root is the LinearLayout container and which holds
 * one toolbar. The public constructor maps the view tree into a two-slot array. The private
 * constructor passes slot 0 as the container and slot 1 as the toolbar, tags the root with this
 * binding and calls invalidateAll. Bindings hold no variables, so executeBindings only clears
 * mDirtyFlags, under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.zandroidxyk.ulgctsclean.R;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation of {@link ContentBinding}.
 * */
public class SingleToolbarBindingImpl extends ContentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar's id is mapped to slot 1 because slot 0 is the root container.
        sViewsWithIds.put(R.id.qf2, 1);
    }

    /**
     * -1 until invalidateAll sets it to 1; a binding pass sets it to 0, and only 0 means nothing
     * is pending.
     */
    public long mDirtyFlags = -1L;

    public SingleToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SingleToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]);
        // The container doubles as the root here, so its tag is cleared after mapping.
        this.container.setTag(null);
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
        // Always false, because the layout observes no fields.
        return false;
    }

}
