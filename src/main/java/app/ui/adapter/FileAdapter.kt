/*
 * Binds menu entries to a list row with a title, a subtitle, a date and a thumbnail, and sends row
 * clicks to the given listener. Each holder keeps its bound item so the click handler can pass it
 * back. Only the first child binder draws into the thumbnail.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zandroidxyk.ulgctsclean.R

import guard.strings.StringDecoder

import app.widget.recycler.ItemBinder
import app.ad.bridge.MenuItem
import app.ad.bridge.ViewBinder

internal class FileAdapter(
    private val listener: ItemClickListener
) : ItemBinder() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as FileViewHolder
        val item = item as MenuItem
        val position = viewHolder.adapterPosition
        // A position of -1 means the holder is not currently in the adapter, so binding stops
        // before any view is touched.
        if (position == -1) return

        item.onSelected(viewHolder.itemView)
        viewHolder.item = item
        viewHolder.titleView.text = item.title
        viewHolder.subtitleView.text = StringDecoder.decode(byteArrayOf(), 255)
        viewHolder.dateView.text = StringDecoder.decode(byteArrayOf(), 49)

        val children: List<ViewBinder> = item.children
        // Bind the thumbnail from the first child, if any
        val thumb = viewHolder.thumbView
        // The thumbnail is made visible on every bind, but with no children nothing new is drawn
        // into it, so it keeps what an earlier bind left.
        thumb.visibility = View.VISIBLE
        if (children.isNotEmpty()) {
            children[0].bindView(thumb)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.n3z, parent, false)
        return FileViewHolder(view)
    }

    internal inner class FileViewHolder(
        view: View
    ) : BaseViewHolder2(view) {

        /**
         * The layout must contain all four views, because each `!!` throws while the holder is
         * being created if a view is missing.
         */
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)!!
        val subtitleView: TextView = view.findViewById(R.id.sj9)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val thumbView: ImageView = view.findViewById(R.id.ydc)!!

        init {
            view.setOnClickListener {
                // A click that comes before any MenuItem has been bound is ignored.
                val item = item as? MenuItem ?: return@setOnClickListener
                listener.onItemClick(item, it)
            }
        }
    }
}
