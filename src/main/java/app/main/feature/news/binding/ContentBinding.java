package app.main.feature.news.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.gji}, the ByteDance feed page (app.news.tt.ui.newsfeed.NewsTTFragment): a loading
 * view, a content view and the container {@code w93} of the SDK's news fragment. */
public class ContentBinding extends RootBinding {

    public final View contentView;
    public final View loadingView;

    public ContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        contentView = root.findViewById(R.id.contentView);
        loadingView = root.findViewById(R.id.loadingView);
    }
}
