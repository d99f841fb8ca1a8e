package app.ui.feature.kits.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Implementation of {@link app.ui.widget.tabs.databinding.BadgeBinding}, the binding of layout
 * {@code R.layout.lza} (a tab's view), made by {@link com.tz.gg.kits.DataBinderMapperImpl}.
 * */
public class FirstLayoutBinding extends app.ui.widget.tabs.databinding.BadgeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.badge_dot, 4);
    }

    public long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public FirstLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then kept. The root's tag is the mapper's (hidden) tag, so the root
    // is the view given, not a mapped one.
    private FirstLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]);
        this.mboundView0 = (FrameLayout) root;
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
