package app.ui.base.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.multitype.type.TypeAdapter

abstract class BaseItemAdapter<T, VH : RecyclerView.ViewHolder> : TypeAdapter<T, VH>() {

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
