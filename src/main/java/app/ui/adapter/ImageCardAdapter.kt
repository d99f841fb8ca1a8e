/*
 * Binds MenuItem entries into a card with a title, summary, preview text and a single image. The
 * holder finds its views and sizes the image once, when it is created. Each bind copies the text
 * and the first child image and stores the item for the click listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.bridge.MenuItem
import app.base.util.AppComponentHolder
import app.multitype.type.ItemBinder
import app.ui.textscale.TextScaler
import cn.zandroidxyk.ulgctsclean.R
import core.util.ext.toSize

/**
 * 单图
 */
class ImageCardAdapter(val listener: ItemClickListener) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        SingleImageHolder(inflater.inflate(R.layout.bgw, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as SingleImageHolder
        item as MenuItem
        // Skips binding when the holder has no adapter position (-1).
        if (vh.adapterPosition == -1) return
        item.bindTo(holder.itemView)
        vh.item = item
        vh.titleView.text = item.title
        vh.subtitleView.text = item.summary
        vh.dateView.text = item.preview
        val imageViews = item.children

        vh.imageView.visibility = View.VISIBLE
        // Only the first child is used. With no children, neither bindView nor attachTo runs for
        // this item.
        if (imageViews.isNotEmpty()) {
            val imageView = imageViews[0]
            imageView.bindView(vh.imageView)
            with(vh.imageLoader) { vh.itemView.attachTo() }
        }
    }

    inner class SingleImageHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.title)!!
        val subtitleView = itemView.findViewById<TextView>(R.id.sj9)!!

        // 日期
        val dateView = itemView.findViewById<TextView>(R.id.date)!!
        val imageView = itemView.findViewById<ImageView>(R.id.ydc)!!
        internal val imageLoader = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                (item as? MenuItem)?.let {
                    listener.onItemClick(it, view)
                }
            }
            // 根据屏幕宽度计算图片宽度，高为宽的 0.56
            val imgLayoutParams = imageView.layoutParams
            if (imgLayoutParams != null) {
                // The integer math runs before the float step: a screenWidth of 1080 gives 1080 *
                // 133 / 360 = 399 px wide. The height is then 399 * 0.56 ≈ 223 px.
                imgLayoutParams.width = AppComponentHolder.screenWidth() * 133 / 360
                imgLayoutParams.height = (imgLayoutParams.width * 0.56f).toSize()
                imageView.layoutParams = imgLayoutParams
            }
        }
    }
}
