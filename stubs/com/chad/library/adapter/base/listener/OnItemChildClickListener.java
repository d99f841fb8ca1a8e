// Stands in for com.chad.library.adapter.base.listener.OnItemChildClickListener of
// BaseRecyclerViewAdapterHelper (BRVAH), which no registry here serves.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Hears a click on one of the child views an adapter registered with addChildClickViewIds. */
public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
