package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the two-pane web page layout: two fragment containers, {@code R.id.obv} and {@code R.id.mw9}.
 */
public abstract class FrameBinding extends ViewDataBinding {

    public final FrameLayout obv;
    public final FrameLayout mw9;
    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout obv
        , FrameLayout mw9
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.obv = obv;
        this.mw9 = mw9;
    }

}
