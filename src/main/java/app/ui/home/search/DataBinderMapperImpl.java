/*
 * Binds only layout R.layout.xd4, to ItemSearchResultBinding, after checking the root's tag;
 * getLayoutId maps a tag back to that layout.
 */
package app.ui.home.search;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.home.search.databinding.ItemSearchResultBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of this package's layouts: {@code R.layout.xd4}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_XD4 = "layout/xd4_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.xd4) {
            // A root whose tag differs from TAG_XD4, a null tag included, is refused with an
            // exception rather than bound.
            if (!TAG_XD4.equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for xd4 is invalid. Received: " + view.getTag());
            }
            return new ItemSearchResultBinding(component, view);
        }
        // Any other layout id gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never bound here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/xd4_0" gives R.layout.xd4, and any other tag gives 0.
        return TAG_XD4.equals(tag) ? R.layout.xd4 : 0;
    }
}
