/*
 * Binds the in-app web page layout by looking up each view once in the constructor and keeping it
 * in a final field. The included title bar and error layout each get a small holder that finds its
 * own child view inside that included root. The layout has no bound variables, so the dirty flag
 * only records whether a rebind is pending: the constructor's invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.ui.preview.factory.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/**
 * Binding of layout {@code R.layout.gj0} (the in-app web page), made by
 * {@link com.vellafen.apiimpl.news.DataBinderMapperImpl}: title bar, web view, progress bar, error view and the
 * container of the page's ad.
 */
public class WebPageBinding extends ViewDataBinding {

    /** The included title bar: its loading indicator. */
    public static final class TitleBar {
        public final View indicator;

        /**
         * If the layout has no title_bar view, root is null here and findViewById throws a
         * NullPointerException while the binding is being built.
         */
        TitleBar(View root) {
            indicator = root.findViewById(R.id.indicator);
        }
    }

    /** The included error layout: tapping it reloads the page. */
    public static final class ErrorLayout {
        public final View errorView;

        ErrorLayout(View root) {
            errorView = root.findViewById(R.id.error_view);
        }
    }

    public final TitleBar titleBar;
    public final ErrorLayout errorLayout;
    public final View backButton;
    public final View closeButton;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final FrameLayout hostContainer;

    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll sets it to 1; any nonzero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleBar = new TitleBar(root.findViewById(R.id.title_bar));
        errorLayout = new ErrorLayout(root.findViewById(R.id.error_layout));
        backButton = root.findViewById(R.id.back_button);
        closeButton = root.findViewById(R.id.close_button);
        titleView = root.findViewById(R.id.title_view);
        progressBar = root.findViewById(R.id.progress_bar);
        webView = root.findViewById(R.id.web_view);
        hostContainer = root.findViewById(R.id.host_container);
        // Clears the root's plain tag, then stores this binding on the root under the tag id
        // R.id.z3y.
        root.setTag(null);
        root.setTag(R.id.z3y, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags, which is shared with invalidateAll and hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the pending rebind sees dirty state;
        // executeBindings then just resets it to 0, since there is nothing to bind.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }
}
