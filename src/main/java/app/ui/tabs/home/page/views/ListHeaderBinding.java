package app.ui.tabs.home.page.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.w3b}, made by {@link com.tz.gg.zz.nfs.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class ListHeaderBinding extends RootBinding {

    public ListHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
