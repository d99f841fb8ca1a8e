package core.ui.lottery.view.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.base_view_model}, made by {@link com.mc.cpyr.module_lottery.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class BaseViewModel extends RootBinding {

    public BaseViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
