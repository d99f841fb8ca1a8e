/*
 * Maps the calendar layout's id to its binding and back. getDataBinder checks the root view's tag
 * before it builds a CalendarBinding, and getLayoutId turns that same tag into the layout id.
 */
package app.core.base.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.base.common.databinding.CalendarBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of this package's layouts: {@code R.layout.calendar}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The tag that getDataBinder requires on the root of the calendar layout.
     */
    private static final String TAG_CALENDAR = "layout/calendar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.calendar) {
            // A root with any other tag, or with no tag, throws here instead of being bound.
            if (!TAG_CALENDAR.equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for calendar is invalid. Received: " + view.getTag());
            }
            return new CalendarBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0, meaning this mapper knows no such layout.
        return TAG_CALENDAR.equals(tag) ? R.layout.calendar : 0;
    }
}
