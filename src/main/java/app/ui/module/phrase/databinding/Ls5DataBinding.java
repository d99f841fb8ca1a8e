package app.ui.module.phrase.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.ls5}, made by {@link com.mc.cpyr.module_phrase.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class Ls5DataBinding extends RootBinding {

    public Ls5DataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
