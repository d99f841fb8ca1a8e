/*
 * Holds one row's views and item: setItem and invalidateAll set the dirty flag and request a
 * rebind, and executeBindings then clears the flag and copies the item's keyword into the text
 * view.
 */
package app.ui.home.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;
import search.viewmodel.BaseViewModel;

/**
 * Binding of layout {@code R.layout.xd4} (made by {@link app.ui.home.search.DataBinderMapperImpl}): one hot word of
 * the search page, its keyword drawn in the row.
 */
public class ItemSearchResultBinding extends ViewDataBinding {

    public final View itemContainer;
    private final TextView keywordView;
    private BaseViewModel mItem;
    private boolean dirty;

    public ItemSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        itemContainer = root.findViewById(R.id.itemContainer);
        keywordView = root.findViewWithTag("binding_1");
        root.setTag(R.id.z3y, this);
    }

    public void setItem(BaseViewModel item) {
        mItem = item;
        dirty = true;
        requestRebind();
    }

    public BaseViewModel getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With no item set, the text is set to null, so the row shows no keyword.
        keywordView.setText(mItem == null ? null : mItem.getKeyword());
    }

    @Override
    public boolean hasPendingBindings() {
        // True from setItem or invalidateAll until the next executeBindings.
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setItem or invalidateAll bring a rebind.
        return false;
    }
}
