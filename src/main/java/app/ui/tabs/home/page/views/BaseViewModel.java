package app.ui.tabs.home.page.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.pfu}, made by {@link com.tz.gg.zz.nfs.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class BaseViewModel extends RootBinding {

    public BaseViewModel(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
