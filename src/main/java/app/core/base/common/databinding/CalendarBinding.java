/*
 * Holds the calendar layout's views, each looked up once by id in the constructor, and marks the
 * root with the binding itself. Because there are no variables or observed fields, the binding
 * hooks do nothing and never report pending work.
 */
package app.core.base.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

import com.haibin.calendarview.CalendarView;

/**
 * Binding of layout {@code R.layout.calendar} (made by {@link app.core.base.common.DataBinderMapperImpl}): the month
 * calendar with its previous, next and today buttons.
 */
public class CalendarBinding extends ViewDataBinding {

    public final View btnBefore;
    public final View btnLater;
    public final View btnToday;
    public final CalendarView calendarView;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null when the layout lacks an id, so a missing view shows up as a
        // null field and not as an exception.
        btnBefore = root.findViewById(R.id.btnBefore);
        btnLater = root.findViewById(R.id.btnLater);
        btnToday = root.findViewById(R.id.btnToday);
        calendarView = root.findViewById(R.id.calendarView);
        // Stores this binding on the root under R.id.z3y, so getTag(R.id.z3y) on that view returns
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
