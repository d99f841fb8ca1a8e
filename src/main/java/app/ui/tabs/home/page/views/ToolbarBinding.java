package app.ui.tabs.home.page.views;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.tabs.AdLayoutBinding;

/**
 * Binding of layout {@code R.layout.ue7}, made by {@link com.tz.gg.zz.nfs.DataBinderMapperImpl}: the two-ad flow
 * page's binding, {@link AdLayoutBinding}, which that page casts it to.
 * */
public class ToolbarBinding extends AdLayoutBinding {

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(root);
    }
}
