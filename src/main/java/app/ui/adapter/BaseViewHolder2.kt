/*
 * Holder base that keeps the last bound item for click handlers.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// 基础ViewHolder
abstract class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    var item: Any? = null
}
