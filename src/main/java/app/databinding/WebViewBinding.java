package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.web.download.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
   
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final Button button;
    public final WebView webView;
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

     public abstract void setViewModel(WebViewModel viewModel);
}
