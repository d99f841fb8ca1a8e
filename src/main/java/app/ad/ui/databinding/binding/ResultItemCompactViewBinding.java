package app.ad.ui.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.zandroidxyk.ulgctsclean.R;

/** Views of the native-ad template {@code R.layout.result_item_compact_view}. */
public final class ResultItemCompactViewBinding extends ResultItemAltViewBinding {

    private ResultItemCompactViewBinding(View root) {
        super(root);
    }

    public static ResultItemCompactViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultItemCompactViewBinding(inflateRoot(inflater, R.layout.result_item_compact_view, parent, attachToParent));
    }
}
