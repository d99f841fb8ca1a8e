package app.main.feature.news.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of the news channel page {@code l64} and the ByteDance feed page {@code gji}. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int expected = getLayoutId(String.valueOf(view.getTag()));
        if (expected == 0 || expected != layoutId) {
            return null;
        }
        if (layoutId == R.layout.l64) return new PageBinding(component, view);
        return new ContentBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/l64_0".equals(tag)) return R.layout.l64;
        if ("layout/gji_0".equals(tag)) return R.layout.gji;
        return 0;
    }
}
