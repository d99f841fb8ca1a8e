/*
 * Maps the single layout R.layout.gfu to AdActivityBinding. A view is bound only when its tag
 * names that layout, and that tag string maps back to the layout id. Any other layout id, and any
 * request with several root views, gets null.
 */
package lib.common.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;
import lib.common.core.databinding.AdActivityBinding;

/** Resolves the bindings of this package's layouts: {@code R.layout.gfu}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_GFU = "layout/gfu_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.gfu) {
            // A view tagged for another layout, or with no tag at all, throws here instead of
            // being bound with the wrong fields.
            if (!TAG_GFU.equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for gfu is invalid. Received: " + view.getTag());
            }
            return new AdActivityBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means this mapper knows no layout for the tag: "layout/gfu_0" gives R.layout.gfu, and
        // any other string gives 0.
        return TAG_GFU.equals(tag) ? R.layout.gfu : 0;
    }
}
