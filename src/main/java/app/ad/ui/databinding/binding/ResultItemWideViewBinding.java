package app.ad.ui.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.result_item_wide_view}. */
public final class ResultItemWideViewBinding extends ResultItemAltViewBinding {

    private ResultItemWideViewBinding(View root) {
        super(root);
    }

    public static ResultItemWideViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultItemWideViewBinding(inflateRoot(inflater, R.layout.result_item_wide_view, parent, attachToParent));
    }
}
