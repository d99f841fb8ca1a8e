package app.ui.preview.factory.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.sa3} (made by {@link app.clean.news.hot.DataBinderMapperImpl}): a text-only news row. */
public class CardItemBinding extends ViewsBinding {

    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView summaryText;

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        footerText = root.findViewById(R.id.footerText);
        subtitleText = root.findViewById(R.id.subtitleText);
        summaryText = root.findViewById(R.id.summaryText);
    }
}
