package app.ui.tabs.home.page.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.RootBinding;
import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.pih}, made by {@link com.tz.gg.zz.nfs.DataBinderMapperImpl}: the lock panel's
 * native-ad template (app.lock.ui.PopupLayout).
 * */
public class AdDelegate extends RootBinding {

    public final ImageView image;
    public final TextView title;
    public final ViewGroup container;
    public final TextView subtitle;
    public final ImageView badge;
    public final View clickable;
    public final TextView caption;

    public AdDelegate(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        image = root.findViewById(R.id.ad_image);
        title = root.findViewById(R.id.ad_title);
        container = root.findViewById(R.id.ad_container);
        subtitle = root.findViewById(R.id.ad_subtitle);
        badge = root.findViewById(R.id.ad_badge);
        clickable = root.findViewById(R.id.ad_clickable);
        caption = root.findViewById(R.id.ad_caption);
    }
}
