/*
 * Binds app entries into rows that hold an icon and a label, inflating each row from a layout
 * resource. The holder looks up both views once, so each bind only sets the drawable and the
 * entry's category.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import core.adapter.FinishObserver
import app.db.dao.AppEntry

/**
 * 提供基于ImageView的载体
 *
 */
class ImageItemAdapter : FinishObserver() {

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, creating the holder throws at once if the inflated layout lacks either view.
         */
        val icon: ImageView = view.findViewById(R.id.lvw)!!
        val title: TextView = view.findViewById(R.id.h46)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.g87, parent, false)
        return ImageViewHolder(view)
    }

    /**
     * Both casts throw ClassCastException if the holder came from another adapter or the item is
     * not an AppEntry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as ImageViewHolder
        val appInfo = item as AppEntry
        holder.icon.setImageDrawable(appInfo.icon)
        holder.title.text = appInfo.category
    }
}
