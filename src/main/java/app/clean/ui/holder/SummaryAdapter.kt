/*
 * Shows each ItemConfig as one row: it sets the footer and summary text, loads an icon from the
 * item's first tag, and hands the row's ViewSlots to the item's cache callback. Each holder builds
 * its ViewSlots once, on first bind, and reuses it on later binds.
 */
package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clean.ui.databinding.ItemSummaryBinding
import app.image.loader.ImageLoader2
import app.ui.base.binding.BaseBindingAdapter
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import cn.zandroidxyk.ulgctsclean.R

/**
 * 汇总适配器
 *
 * @param key 传给 ViewSlots 的标识
 */
class SummaryAdapter(
    private val key: String
) : BaseBindingAdapter<ItemConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = inflater.inflate(R.layout.goy, parent, false)
        return ItemViewHolder(binding)
    }

    /**
     * 内部 ViewHolder，提供对 ViewSlots 的访问
     */
    inner class ItemViewHolder(
        itemView: View
    ) : BindingViewHolder<Any?, androidx.databinding.ViewDataBinding>(itemView) {
        
        /**
         * 延迟创建的 ViewSlots 实例，只创建一次
         */
        private val lazyValue by lazy {
            // Uses the outer adapter's key, lists footer, summary and icon as left views, and
            // leaves the right views empty.
            ViewSlots(
                key = key,
                anchor = itemView.rootView,
                leftViews = arrayListOf<View>(
                    (binding as ItemSummaryBinding).tvFooter,  // footer
                    (binding as ItemSummaryBinding).tvSummary,  // summary
                    (binding as ItemSummaryBinding).ivIcon   // icon
                ),
                rightViews = mutableListOf<View>()
            )
        }

        override fun bindData(data: Any?) {
            // Null or non-ItemConfig data throws ClassCastException here.
            val config = data as ItemConfig
            
            // 绑定文本信息
            (binding as ItemSummaryBinding).tvFooter.text = config.footer
            (binding as ItemSummaryBinding).tvSummary.text = config.summary
            
            // 加载图标，没有标签时使用空地址
            val url = config.tags?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""
            // The url is computed on the line above: null tags or empty tags give "", and tags
            // ["a","b"] give "a".
            val loader = ImageLoader2.getInstance()
            loader.loadImage((binding as ItemSummaryBinding).ivIcon, url)

            // 若 ItemConfig 提供 cache 回调，则传入 ViewSlots 实例
            config.cache?.accept(lazyValue)
        }
    }

}
