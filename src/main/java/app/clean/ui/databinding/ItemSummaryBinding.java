package app.clean.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.goy} (made by {@link app.clean.news.hot.DataBinderMapperImpl}): a news row with one icon. */
public class ItemSummaryBinding extends ViewsBinding {

    public final TextView tvFooter;
    public final TextView tvSummary;
    public final ImageView ivIcon;

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvFooter = root.findViewById(R.id.tvFooter);
        tvSummary = root.findViewById(R.id.tvSummary);
        ivIcon = root.findViewById(R.id.ivIcon);
    }
}
