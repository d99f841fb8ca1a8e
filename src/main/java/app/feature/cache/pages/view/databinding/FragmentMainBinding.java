package app.feature.cache.pages.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of {@code R.layout.popup_news_page}, the popup news page (app.ui.popup.MainFragment): the news container,
 * a close button, an optional view and a link.
 */
public class FragmentMainBinding extends RootBinding {

    public final View closeView;
    public final View optionalView;
    public final View linkView;

    public FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        closeView = root.findViewById(R.id.popup_close);
        optionalView = root.findViewById(R.id.popup_optional);
        linkView = root.findViewById(R.id.popup_link);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentMainBinding(null, inflater.inflate(R.layout.popup_news_page, parent, attachToParent));
    }
}
