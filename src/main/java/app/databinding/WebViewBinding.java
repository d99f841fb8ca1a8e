/*
 * Abstract data-binding base for a layout with a LinearLayout container, a button and a WebView,
 * all stored in final fields by the constructor. A WebViewModel is attached through setViewModel,
 * which subclasses must implement. inflate delegates to ViewDataBinding.inflateInternal with
 * layout oen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.download.WebViewModel;
import cn.zandroidxyk.ulgctsclean.R;

public abstract class WebViewBinding extends ViewDataBinding {
   
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final Button button;
    public final WebView webView;
    /**
     * Null until setViewModel is called.
     */
    public WebViewModel mViewModel;
    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , Button button
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.button = button;
        this.webView = webView;
    }

     /**
      * Implementations decide how the model reaches the views.
      */
     public abstract void setViewModel(WebViewModel viewModel);

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.oen, root, attachToRoot, null);
    }
}
