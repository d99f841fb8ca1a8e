/*
 * Binds the web-view page. mapBindings collects three views by their tags, and the constructor
 * then clears those tags. Bits in mDirtyFlags record pending work, which executeBindings clears
 * without writing to any view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.zandroidxyk.ulgctsclean.R;

import app.web.download.WebViewModel;

/**
 * Implementation of {@link WebViewBinding}: the root is the container, the button and the web view are
 * found by their "binding_N" tags.
 * */
public class WebViewBinding2 extends WebViewBinding {

    /**
     * Starts at -1, so all bits count as dirty until the constructor's invalidateAll sets the
     * flags to 2.
     */
    public long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once and then handed to the superclass.
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (Button) bindings[1]
                , (WebView) bindings[2]);
        this.container.setTag(null);
        this.button.setTag(null);
        this.webView.setTag(null);
        root.setTag(R.id.z3y, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model as changed; OR keeps a pending invalidate bit, so 2
            // becomes 3.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings stays false until the next setViewModel or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view-model bit is dropped: flags go from 3 to
            // 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
