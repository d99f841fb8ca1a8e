/*
 * Binds task entries into rows showing a title plus either an icon or a progress bar, chosen by
 * the entry's rank. Each row is inflated from a layout resource, and its three views are looked up
 * once in the holder.
 */
package app.ui.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import core.adapter.FinishObserver
import app.model.TaskEntry

class TextProgressAdapter : FinishObserver() {

    inner class TextProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val title: TextView = view.findViewById(R.id.op2)!!
        val icon: ImageView = view.findViewById(R.id.l9n)!!
        val progress: ProgressBar = view.findViewById(R.id.q0n)!!

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ewn, parent, false)
        return TextProgressViewHolder(view)
    }

    /**
     * The casts throw if the holder is not a TextProgressViewHolder or the item is not a
     * TaskEntry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as TextProgressViewHolder
        val data = item as TaskEntry
        holder.title.text = data.name
        // Status 3 shows the icon; every other status shows the progress bar
        when (data.rank) {
            // Rank 2 gets the same visibilities as the else branch. Each branch sets both views
            // because a recycled holder keeps the previous row's state: a row that showed rank 3
            // and is reused for rank 5 must hide its icon again.
            2 -> {
                holder.icon.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE

            }

            3 -> {
                holder.icon.visibility = View.VISIBLE
                holder.progress.visibility = View.GONE

            }

            else -> {
                holder.icon.visibility = View.GONE
                holder.progress.visibility = View.VISIBLE
            }
        }
    }

}
