package app.console;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.console.core.feature.databinding.ConsoleBinding;
import app.console.databinding.FejBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of the debug consoles' layouts {@code fej} and {@code lye}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int expected = getLayoutId(String.valueOf(view.getTag()));
        if (expected == 0 || expected != layoutId) {
            return null;
        }
        if (layoutId == R.layout.fej) return new FejBinding(component, view);
        return new ConsoleBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fej_0".equals(tag)) return R.layout.fej;
        if ("layout/lye_0".equals(tag)) return R.layout.lye;
        return 0;
    }
}
