package app.ui.preview.factory.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of {@code R.layout.c3g} (made by {@link app.clean.news.hot.DataBinderMapperImpl}): a news card with a code picture and a select button. */
public class CardBinding extends ViewsBinding {

    public final TextView footerText;
    public final ImageView tagImage;
    public final TextView hintText;
    public final ImageView codeImage;
    public final TextView actionButton;
    public final TextView labelText;
    public final View selectButton;
    public final View backgroundView;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        footerText = root.findViewById(R.id.footerText);
        tagImage = root.findViewById(R.id.tagImage);
        hintText = root.findViewById(R.id.hintText);
        codeImage = root.findViewById(R.id.codeImage);
        actionButton = root.findViewById(R.id.actionButton);
        labelText = root.findViewById(R.id.labelText);
        selectButton = root.findViewById(R.id.selectButton);
        backgroundView = root.findViewById(R.id.backgroundView);
    }
}
