/*
 * Abstract data-binding base for a layout that has a LinearLayout container and a toolbar.
 * Subclasses such as SingleToolbarBindingImpl find these views in the inflated hierarchy and pass
 * them to the constructor, which keeps them in final fields. inflate delegates to
 * ViewDataBinding.inflateInternal with layout cb3 and a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

public abstract class ContentBinding extends ViewDataBinding {
   
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as it is inflated.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContentBinding>inflateInternal(inflater, R.layout.cb3, root, attachToRoot, null);
    }

}
