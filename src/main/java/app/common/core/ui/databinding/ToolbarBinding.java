package app.common.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.common_header_toolbar}: the header bar with back button and wallet (com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar). */
public class ToolbarBinding extends ViewsBinding {

    public final android.view.View headerContainer;
    public final android.view.View backButton;
    public final com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView walletView;

    public ToolbarBinding(View root) {
        super(null, root);
        headerContainer = root.findViewById(R.id.headerContainer);
        backButton = root.findViewById(R.id.backButton);
        walletView = root.findViewById(R.id.walletView);
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.common_header_toolbar, parent, attachToParent);
        return new ToolbarBinding(root);
    }
}
