package com.dn.cxs.calendarblue.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.m6}, made by {@link com.dn.cxs.calendarblue.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class ItemAdLayoutBinding extends RootBinding {

    public ItemAdLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
