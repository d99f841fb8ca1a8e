package com.dn.cxs.calendarblue.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;

/**
 * Binding of layout {@code R.layout.is6}, made by {@link com.dn.cxs.calendarblue.DataBinderMapperImpl}. No file of the
 * app names a view of it, so it binds the root alone.
 * */
public class ItemBlueCalendarLayoutBinding extends RootBinding {

    public ItemBlueCalendarLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
