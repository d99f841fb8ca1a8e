package app.main.ui.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the main screen's layout {@code R.layout.qad}: the pager of the tabs' pages above the
 * bottom tab bar. Made by the layout's mapper as {@link com.dn.cxs.dragonking.databinding.ActivityMainBinding}.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final com.google.android.material.tabs.TabLayout mainBottomLayout;
    public final androidx.viewpager.widget.ViewPager mainViewpager;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout mainBottomLayout
        , androidx.viewpager.widget.ViewPager mainViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBottomLayout = mainBottomLayout;
        this.mainViewpager = mainViewpager;
    }
}
