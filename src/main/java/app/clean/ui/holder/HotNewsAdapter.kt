package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clean.ui.databinding.NewsItemBinding
import app.image.loader.ImageLoader2
import app.ui.base.binding.BaseBindingAdapter
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import cn.zandroidxyk.ulgctsclean.R

class HotNewsAdapter(val sourceId: String) :
    BaseBindingAdapter<ItemConfig>() {
    inner class NewsViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {
        val lazyViews = lazy {
            ViewSlots(
                sourceId, itemView.rootView, arrayListOf(
                    (binding as NewsItemBinding).footerView,
                    (binding as NewsItemBinding).summaryView,
                    (binding as NewsItemBinding).tagsLayout
                ), arrayListOf()
            )
        }

        override fun bindData(item: Any) {
            val itemConfig = item as ItemConfig
            (binding as NewsItemBinding).footerView.text = itemConfig.footer
            (binding as NewsItemBinding).summaryView.text = itemConfig.summary
            val urls = itemConfig.tags
            if (urls == null || urls.isEmpty()) {
                (binding as NewsItemBinding).tagsLayout.visibility = View.GONE
            } else {
                (binding as NewsItemBinding).tagsLayout.visibility = View.VISIBLE
                ImageLoader2.getInstance()
                    .loadImage((binding as NewsItemBinding).image1, urls[0] ?: "")
                ImageLoader2.getInstance()
                    .loadImage((binding as NewsItemBinding).image2, urls[1] ?: "")
                ImageLoader2.getInstance()
                    .loadImage((binding as NewsItemBinding).image3, urls[2] ?: "")
            }
            itemConfig.cache?.accept(lazyViews.value)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wx1, parent, false)
        return NewsViewHolder(view)
    }
}
