package appkit.ui.common.layout.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.ojl}, made by {@link com.mc.cpyr.lib_common.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class FooterBinding extends RootBinding {

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
