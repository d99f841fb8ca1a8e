package com.dn.cxs.dragonking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.lo8}, made by {@link com.dn.cxs.dragonking.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class FragmentMainSplashBinding extends RootBinding {

    public FragmentMainSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
