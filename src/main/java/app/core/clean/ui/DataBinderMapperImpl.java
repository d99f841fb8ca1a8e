/*
 * Maps layout y3q to ActivityHotInputBinding and maps its root tag back to the layout id. It
 * resolves only this one layout, and only from a single root view.
 */
package app.core.clean.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.clean.ui.databinding.ActivityHotInputBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of the hot-news pages' layouts: {@code R.layout.y3q}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String TAG_Y3Q = "layout/y3q_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.y3q) {
            if (!TAG_Y3Q.equals(view.getTag())) {
                // A root whose tag is not "layout/y3q_0", null included, makes binding fail here
                // instead of building on the wrong view.
                throw new IllegalArgumentException("The tag for y3q is invalid. Received: " + view.getTag());
            }
            return new ActivityHotInputBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_Y3Q.equals(tag) ? R.layout.y3q : 0;
    }
}
