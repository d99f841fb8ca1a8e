package app.clean.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.wx1} (made by {@link app.clean.news.hot.DataBinderMapperImpl}): a news row with three pictures. */
public class NewsItemBinding extends ViewsBinding {

    public final TextView footerView;
    public final TextView summaryView;
    public final View tagsLayout;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        footerView = root.findViewById(R.id.footerView);
        summaryView = root.findViewById(R.id.summaryView);
        tagsLayout = root.findViewById(R.id.tagsLayout);
        image1 = root.findViewById(R.id.image1);
        image2 = root.findViewById(R.id.image2);
        image3 = root.findViewById(R.id.image3);
    }
}
