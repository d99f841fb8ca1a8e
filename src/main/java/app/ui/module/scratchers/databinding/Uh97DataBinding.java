package app.ui.module.scratchers.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.uh}, made by {@link com.mc.cpyr.module_scratchers.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class Uh97DataBinding extends RootBinding {

    public Uh97DataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
