package app.clean.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.w5s} (made by {@link app.clean.news.hot.DataBinderMapperImpl}): a news row with one large picture. */
public class FingerprintBinding extends ViewsBinding {

    public final TextView footer;
    public final ImageView image;
    public final TextView summary;

    public FingerprintBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        footer = root.findViewById(R.id.footer);
        image = root.findViewById(R.id.image);
        summary = root.findViewById(R.id.summary);
    }
}
