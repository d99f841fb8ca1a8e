/*
 * Binding for the scan result layout, made without a binding mapper. inflate builds the view tree,
 * the constructor finds the status text and recycler view by id, and the binding hooks do nothing.
 */
package com.clean.junk.ui.databinding.page;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.zandroidxyk.ulgctsclean.R;

/** Binding of layout {@code R.layout.scan_result}: the scene step page: a status line over the list of steps. */
public class ScanResultBinding extends ViewDataBinding {

    public final android.widget.TextView statusText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ScanResultBinding(View root) {
        // There is no binding component and no observed field. An id the layout lacks leaves its
        // field null.
        super(null, root, 0);
        statusText = root.findViewById(R.id.statusText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static ScanResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached still applies the parent's layout params. The root is added only
        // when asked to and a parent exists; otherwise it stays detached.
        View root = inflater.inflate(R.layout.scan_result, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ScanResultBinding(root);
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
