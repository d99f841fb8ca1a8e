package app.common.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.common_user_wallet_view}: the wallet chip (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView). */
public class UserWalletBinding extends ViewsBinding {

    public final android.view.View walletContainer;
    public final android.widget.TextView goldText;
    public final android.widget.TextView amountText;

    public UserWalletBinding(View root) {
        super(null, root);
        walletContainer = root.findViewById(R.id.walletContainer);
        goldText = root.findViewById(R.id.goldText);
        amountText = root.findViewById(R.id.amountText);
    }

    public static UserWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.common_user_wallet_view, parent, attachToParent);
        return new UserWalletBinding(root);
    }
}
