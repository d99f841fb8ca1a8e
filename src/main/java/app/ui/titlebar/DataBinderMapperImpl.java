/*
 * Maps layout R.layout.jii to a TitleBarBindingImpl. Any other layout id gets null, any array of
 * root views gets null, and any tag lookup gets 0.
 */
package app.ui.titlebar;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TitleBarBindingImpl;
import cn.zandroidxyk.ulgctsclean.R;

/** The binding mapper of the title-bar container: layout {@code R.layout.jii}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.jii ? new TitleBarBindingImpl(bindingComponent, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This mapper never builds a binding from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }
}
