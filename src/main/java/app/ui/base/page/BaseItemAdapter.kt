/*
 * Base item binder for multitype lists that holds optional click and long-click listeners, which
 * receive the view, the position and the item.
 */
package app.ui.base.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    /**
     * Both listeners are public mutable fields that stay null until a caller assigns them.
     */
    @JvmField
    var clickListener: OnItemClickListener<T>? = null

    @JvmField
    var longClickListener: OnItemLongClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }

}
