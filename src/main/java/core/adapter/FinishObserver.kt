package core.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list item binder whose items may be of any type; the subclass casts each item it draws. */
abstract class FinishObserver : ItemViewBinder<Any, RecyclerView.ViewHolder>()
