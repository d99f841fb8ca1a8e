/*
 * Click handler for a card's view holder: it marks the item at the holder's current layout
 * position visible, then asks the adapter to redraw only that row.
 */
package app.clean.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.layout.ItemConfig;

/**
 * 选择
 */
public final class ItemSelectListener implements View.OnClickListener {
    public final CardAdapter.ViewHolder holder;

    public final CardAdapter host;

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder holder = this.holder;
        CardAdapter host = this.host;
        // The layout position is read at click time, so the index matches the row on screen even
        // after earlier inserts or removals.
        int layoutPosition = holder.getLayoutPosition();
        ((ItemConfig) host.getAdapter().getItems().get(layoutPosition)).setVisible(true);
        host.getAdapter().notifyItemChanged(layoutPosition);
    }

    public ItemSelectListener(CardAdapter.ViewHolder viewHolder, CardAdapter cardAdapter) {
        this.holder = viewHolder;
        this.host = cardAdapter;
    }
}
