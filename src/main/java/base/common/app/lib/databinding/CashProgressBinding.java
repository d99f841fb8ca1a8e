package base.common.app.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.clean.news.hot.binding.ViewsBinding;
import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.wf8}: the cash progress meter (com.mc.cpyr.lib_common.widgets.CashProgressLayout). */
public class CashProgressBinding extends ViewsBinding {

    public final android.widget.ProgressBar progressFront;
    public final android.widget.ProgressBar progressBack;
    public final android.widget.TextView levelLabel;

    /** The layout that shows this meter. */
    public com.mc.cpyr.lib_common.widgets.CashProgressLayout host;

    public CashProgressBinding(View root) {
        super(null, root);
        progressFront = root.findViewById(R.id.progressFront);
        progressBack = root.findViewById(R.id.progressBack);
        levelLabel = root.findViewById(R.id.levelLabel);
    }

    public static CashProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflateRoot(inflater, R.layout.wf8, parent, attachToParent);
        return new CashProgressBinding(root);
    }
}
