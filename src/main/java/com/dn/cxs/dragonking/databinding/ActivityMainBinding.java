/*
 * Binds the main screen's layout: it looks up the root, view pager and tab layout once, hands the
 * last two to the base binding and tags the root with itself. It has no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package com.dn.cxs.dragonking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Implementation of {@link app.main.ui.home.databinding.ActivityMainBinding}, the binding of layout
 * {@code R.layout.qad}, made by {@link com.dn.cxs.dragonking.DataBinderMapperImpl}.
 * */
public class ActivityMainBinding extends app.main.ui.home.databinding.ActivityMainBinding {

    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_viewpager, 1);
        sViewsWithIds.put(R.id.main_bottom_layout, 2);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Views are mapped once and then kept.
    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; slot 2 holds the tab layout and slot 1 the view
        // pager.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Schedules executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
