/*
 * Holds the grid layout's one RecyclerView, found by id once at construction. The binding has no
 * variables, so its binding, invalidation and field-change hooks do nothing and it never reports
 * pending work.
 */
package lib.base.common.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;


/**
 * Binding of GridItemView's layout: its grid of cells.
 */
public class GridItemViewBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recycleView;


    public GridItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recycleView = root.findViewById(R.id.recycleView);
        // Stores this binding on the root under id z3y, so code holding only the view can reach
        // it.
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
