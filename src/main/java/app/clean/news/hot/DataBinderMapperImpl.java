package app.clean.news.hot;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clean.news.hot.binding.AdItem;
import app.clean.ui.databinding.FingerprintBinding;
import app.clean.ui.databinding.ItemSummaryBinding;
import app.clean.ui.databinding.NewsItemBinding;
import app.ui.preview.factory.binding.CardBinding;
import app.ui.preview.factory.card.CardItemBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Resolves the bindings of the hot-news list's layouts: the page {@code ypw} and its rows. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int expected = getLayoutId(String.valueOf(view.getTag()));
        if (expected == 0 || expected != layoutId) {
            if (expected == 0 && getLayoutTag(layoutId) != null) {
                throw new IllegalArgumentException("The tag for " + getLayoutTag(layoutId) + " is invalid. Received: " + view.getTag());
            }
            return null;
        }
        if (layoutId == R.layout.ypw) return new AdItem(component, view);
        if (layoutId == R.layout.goy) return new ItemSummaryBinding(component, view);
        if (layoutId == R.layout.wx1) return new NewsItemBinding(component, view);
        if (layoutId == R.layout.w5s) return new FingerprintBinding(component, view);
        if (layoutId == R.layout.sa3) return new CardItemBinding(component, view);
        return new CardBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ypw_0".equals(tag)) return R.layout.ypw;
        if ("layout/goy_0".equals(tag)) return R.layout.goy;
        if ("layout/wx1_0".equals(tag)) return R.layout.wx1;
        if ("layout/w5s_0".equals(tag)) return R.layout.w5s;
        if ("layout/sa3_0".equals(tag)) return R.layout.sa3;
        if ("layout/c3g_0".equals(tag)) return R.layout.c3g;
        return 0;
    }

    private static String getLayoutTag(int layoutId) {
        if (layoutId == R.layout.ypw) return "ypw";
        if (layoutId == R.layout.goy) return "goy";
        if (layoutId == R.layout.wx1) return "wx1";
        if (layoutId == R.layout.w5s) return "w5s";
        if (layoutId == R.layout.sa3) return "sa3";
        if (layoutId == R.layout.c3g) return "c3g";
        return null;
    }
}
