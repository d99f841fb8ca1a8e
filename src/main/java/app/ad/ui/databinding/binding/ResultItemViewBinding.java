package app.ad.ui.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.result_item_view}. */
public final class ResultItemViewBinding extends ResultItemAltViewBinding {

    private ResultItemViewBinding(View root) {
        super(root);
    }

    public static ResultItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultItemViewBinding(inflateRoot(inflater, R.layout.result_item_view, parent, attachToParent));
    }
}
