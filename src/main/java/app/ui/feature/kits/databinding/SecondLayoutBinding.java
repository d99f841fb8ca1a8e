package app.ui.feature.kits.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.wif}, made by {@link com.tz.gg.kits.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class SecondLayoutBinding extends RootBinding {

    public SecondLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
