/*
 * Abstract data-binding base for a layout that holds one toolbar, stored in a final field by the
 * constructor. inflate delegates to ViewDataBinding.inflateInternal with layout b25 and no binding
 * component, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

public abstract class ToolbarBinding extends ViewDataBinding {
   
    public static final int NO_ID = 0;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot controls whether the inflated toolbar layout is added to root.
     */
    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.b25, root, attachToRoot, null);
    }

}
