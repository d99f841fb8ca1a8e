/*
 * Binds ItemConfig items to a card layout in a RecyclerView by writing footer, subtitle and
 * summary text into three views. Each view holder builds a ViewSlots that groups those views with
 * the root view and the delegate's string, and passes it to the item's cache callback after each
 * bind.
 */
package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import app.ui.base.binding.BaseBindingAdapter
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import app.ui.preview.factory.card.CardItemBinding
import lib.common.util.coroutine.CoroutineUtils

/**
 * 卡片适配委托
 * 
 * 将 [ItemConfig] 的约定字段映射为视觉渲染，并向调用方缓存渲染插槽
 */
class CardDelegate(@JvmField val binding: String) : BaseBindingAdapter<ItemConfig>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches holder views
        // itself.
        val view = layoutInflater.inflate(R.layout.sa3, viewGroup, false)
        return CardViewHolder(view)
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<ItemConfig, androidx.databinding.ViewDataBinding>(itemView) {
        // 插槽在首次使用时才创建
        @JvmField
        val data: Lazy<ViewSlots> = CoroutineUtils.lazyValue {
            // Views are added in a fixed order (footer, subtitle, summary), so anyone reading the
            // slot list depends on these positions.
            val left: MutableList<View> = ArrayList<View>(3).apply {
                add((binding as CardItemBinding).footerText)
                add((binding as CardItemBinding).subtitleText)
                add((binding as CardItemBinding).summaryText)
            }

            // The second list is always left empty.
            val right: MutableList<View> = ArrayList()
            ViewSlots(this@CardDelegate.binding, itemView.rootView, left, right)
        }

        override fun bindData(_data: ItemConfig) {
            (binding as CardItemBinding).footerText.text = _data.footer
            (binding as CardItemBinding).subtitleText.text = _data.subtitle
            (binding as CardItemBinding).summaryText.text = _data.summary
            // Reading data.value here triggers the slot creation. When cache is null the slots are
            // never built.
            _data.cache?.accept(data.value)
        }
    }
}
