/*
 * Concrete binding for a layout with a LinearLayout root and two FrameLayouts; it has no bound
 * variables, so a binding pass only clears a dirty flag. The public constructor maps the view tree
 * into a three-slot array using sViewsWithIds. The private constructor then hands slots 1 and 2 to
 * FrameBinding, keeps slot 0 as the root layout, tags the root with this binding and calls
 * invalidateAll. mDirtyFlags is read and written only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.zandroidxyk.ulgctsclean.R;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation of {@link FrameBinding}.
 * */
public class FrameBindingImpl extends FrameBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 holds the root, so the two ids take
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.obv, 1);
        sViewsWithIds.put(R.id.mw9, 2);
    }

    /**
     * Starts with all bits set. invalidateAll sets it to 1 and executeBindings resets it to 0, and
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout layout;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        // Stores this binding on the root view under the z3y key, so it can be fetched back from
        // that view.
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
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

}
