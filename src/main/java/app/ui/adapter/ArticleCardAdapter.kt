/*
 * Renders a MenuItem as a large card in a MultiType list. onCreateViewHolder inflates the row, and
 * the holder looks up its four views once. onBindViewHolder then reports the item against the row
 * view, fills the title, summary and preview text, and binds the first child into the image view.
 * The holder keeps the bound item so that a click can pass it to the adapter's ItemClickListener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.bridge.MenuItem
import com.drakeet.multitype.ItemViewBinder
import app.ui.textscale.TextScaler
import cn.zandroidxyk.ulgctsclean.R

// ArticleCardAdapter - 大图卡片样式
class ArticleCardAdapter(val clickListener: ItemClickListener) : ItemViewBinder<MenuItem, ArticleCardAdapter.ArticleViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ArticleViewHolder {
        val view = inflater.inflate(R.layout.za5, parent, false)
        return ArticleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, item: MenuItem) {
        // A holder without an adapter position skips binding entirely, so the row keeps whatever
        // content it showed before.
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return

        // 记录曝光
        item.onSelected(holder.itemView)

        holder.apply {
            this.item = item
            titleView.text = item.title
            subtitleView.text = item.summary
            dateView.text = item.preview

            val imageUrl = item.children
            val imageViewDc = imageView
            // The image view is made visible even when there are no children, and in that case
            // nothing new is bound into it.
            imageViewDc.setVisibility(View.VISIBLE)
            if (imageUrl.isNotEmpty()) {
                // Only the first child is shown. Any further children are ignored by this card.
                imageUrl.get(0).bindView(imageViewDc)
                with(animator) { itemView.attachTo() }
            }
        }
    }

    inner class ArticleViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(com.qq.e.R.id.title)!!
        val subtitleView: TextView = view.findViewById(R.id.sj9)!!
        val dateView: TextView = view.findViewById(R.id.date)!!
        val imageView: ImageView = view.findViewById(R.id.ydc)!!
        internal val animator = TextScaler()

        init {
            // The item is read when the click happens, so a recycled holder reports its current
            // item. A non-MenuItem value is ignored.
            view.setOnClickListener { v -> (this@ArticleViewHolder.item as? MenuItem)?.let { item -> clickListener.onItemClick(item, v) } }
        }
    }
}
