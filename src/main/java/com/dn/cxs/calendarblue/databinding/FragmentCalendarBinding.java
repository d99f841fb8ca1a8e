/*
 * Binding for the calendar fragment's layout. The public constructor maps the tagged views once
 * through mapBindings. The private one takes the FrameLayout root from slot 0 and the named views
 * by id, stores this binding on the root under its own tag key, and schedules a first rebind.
 * mDirtyFlags records whether a rebind is pending, and executeBindings only clears it, since
 * nothing in the layout is bound.
 */
package com.dn.cxs.calendarblue.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.hjd}, made by {@link com.dn.cxs.calendarblue.DataBinderMapperImpl}: the root and
 * the views CalendarFragment reads.
 * */
public class FragmentCalendarBinding extends ViewDataBinding {

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public final android.widget.TextView titleIv;
    public final View backBtn;
    public final View ivBottom;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    public final com.dn.cxs.calendarblue.ui.view.PullCoverLayout pullCover;

    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // The binding array has one slot, and slot 0 holds the root. A root that is not a
        // FrameLayout fails the cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // Views are mapped once and then kept.
    private FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the data-binding tag that mapBindings read to find the root.
        this.mboundView0.setTag(null);
        this.titleIv = root.findViewById(R.id.titleIv);
        this.backBtn = root.findViewById(R.id.backBtn);
        this.ivBottom = root.findViewById(R.id.ivBottom);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recycleView = root.findViewById(R.id.recycleView);
        this.pullCover = root.findViewById(R.id.pullCover);
        root.setTag(R.id.z3y, this);
        // invalidateAll sets the dirty flag to 1 and calls requestRebind, so executeBindings later
        // resets the flag to 0.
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
