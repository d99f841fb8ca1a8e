/*
 * Binding for the search result layout, made without a binding mapper. inflate builds the view
 * tree, the constructor finds the toolbar, web view and reload button by id, and the binding hooks
 * do nothing.
 */
package com.app.module.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.search_result}: the search result page's toolbar, web view and reload button. */
public class SearchResultBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final WebView webView;
    public final View reloadView;

    public SearchResultBinding(View root) {
        // There is no binding component and no observed field. An id missing from the layout
        // leaves its field null.
        super(null, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        webView = root.findViewById(R.id.webView);
        reloadView = root.findViewById(R.id.reloadView);
    }

    public static SearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached still applies the parent's layout params. The root is added only
        // when asked to and when a parent exists; otherwise it stays detached.
        View root = inflater.inflate(R.layout.search_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new SearchResultBinding(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
