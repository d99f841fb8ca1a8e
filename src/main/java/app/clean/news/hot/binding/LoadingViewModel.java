package app.clean.news.hot.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of the hot-search input page, {@code R.layout.y3q}, as its listeners see it: the text field. The page
 * itself uses {@link app.core.clean.ui.databinding.ActivityHotInputBinding}, which adds the buttons.
 */
public class LoadingViewModel extends ViewDataBinding {

    public final EditText editText;

    public LoadingViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        editText = root.findViewById(R.id.hot_input_edit);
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
