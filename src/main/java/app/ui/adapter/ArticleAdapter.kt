/*
 * Binds MenuItem entries into a card with a title, summary, preview text and up to three images.
 * onCreateViewHolder inflates the layout; the holder looks up its views once and sizes the image
 * row from the screen width. onBindViewHolder fills the text, binds the images and stores the
 * item, which the holder's click listener forwards to the ItemClickListener.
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
 * 三图
 */
class ArticleAdapter(val listener: ItemClickListener) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        MultiImageHolder(inflater.inflate(R.layout.zsu, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val vh = holder as MultiImageHolder
        item as MenuItem
        // -1 is RecyclerView.NO_POSITION: the holder has no adapter row, so binding stops before
        // any view or the stored item changes.
        if (vh.adapterPosition == -1) return //holder already unbind
        item.bindTo(holder.itemView)
        // Read by the click listener at click time, so a recycled holder reports the item it
        // currently shows.
        vh.item = item

        vh.titleView.text = item.title
        vh.subtitleView.text = item.summary
        vh.dateView.text = item.preview
        val imageViews = item.children

        // Last usable child index. With two children it is 1, so slot 2 is hidden and slots 0 and
        // 1 are bound.
        val imgSrcLength = imageViews.size - 1
        vh.imageViews.forEachIndexed { index, imageView ->
            if (index > imgSrcLength) {
                // INVISIBLE rather than GONE keeps the slot's space in the layout.
                imageView.visibility = View.INVISIBLE
            } else {
                imageView.visibility = View.VISIBLE
                imageViews[index].bindView(imageView)
            }
        }
        with(vh.imageLoader) { vh.itemView.attachTo() }
    }

    inner class MultiImageHolder(itemView: View) : BaseViewHolder2(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.title)!!
        val subtitleView = itemView.findViewById<TextView>(R.id.sj9)!!

        // 日期
        val dateView = itemView.findViewById<TextView>(R.id.date)!!
        val imageViews = arrayOf(
            itemView.findViewById<ImageView>(R.id.ydc)!!,
            itemView.findViewById<ImageView>(R.id.dnu)!!,
            itemView.findViewById<ImageView>(R.id.fm6)!!
        )
        internal val imageLoader = TextScaler()

        init {
            itemView.setOnClickListener { view ->
                (item as? MenuItem)?.let {
                    listener.onItemClick(it, view)
                }
            }
            // 图片在水平布局中，根据屏幕宽度和间隔计算每张图片的宽度，高为宽的 1/1.4
            val parent = imageViews.first().parent as ViewGroup
            val layoutParams = parent.layoutParams
            if (layoutParams != null) {
                // 适配屏幕宽度
                val screenWidth = AppComponentHolder.screenWidth()
                val density = itemView.context.resources.displayMetrics.density
                val scale = 2f
                // With screenWidth 1080 and density 3: (1080 - 72 - 24) / 3 = 328 px per image, so
                // the row height becomes about 328 / 1.4 ≈ 234 px; only the parent's height is
                // set.
                val length = ((screenWidth - (12 * density * scale).toInt() - density * 4 * scale) / 3f).toSize() // 每张图片的宽度
                layoutParams.height = (length / 1.4f).toSize()
                parent.layoutParams = layoutParams
            }
        }
    }
}
