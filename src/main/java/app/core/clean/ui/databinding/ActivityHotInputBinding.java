/*
 * Adds named fields for the hot-search input's views on top of the LoadingViewModel base. The base
 * is built from the same component and root.
 */
package app.core.clean.ui.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.LoadingViewModel;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.y3q} (made by {@link app.core.clean.ui.DataBinderMapperImpl}): the hot-search input page. */
public class ActivityHotInputBinding extends LoadingViewModel {

    public final EditText inputEdit;
    public final View searchButton;
    public final View closeButton;

    public ActivityHotInputBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Reuses the base class's editText field instead of looking the input up again.
        inputEdit = editText;
        searchButton = root.findViewById(R.id.hot_input_search);
        closeButton = root.findViewById(R.id.hot_input_close);
    }
}
