package app.main.feature.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.l64}, the news channel page (app.news.tabs.PreviewFragment): a content view
 * shown while no page is chosen, the scan view, and the container {@code w93} of the chosen page. */
public class PageBinding extends RootBinding {

    public final View contentView;
    public final View scanView;

    public PageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        contentView = root.findViewById(R.id.contentView);
        scanView = root.findViewById(R.id.scanView);
    }
}
