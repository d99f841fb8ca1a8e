/*
 * Shows an ItemConfig as a card row: it inflates the row layout, puts the footer and summary text
 * into their views and loads the image from the first tag. It then passes a ViewSlots to the
 * item's cache callback. That ViewSlots holds the footer, image and summary views on the left and
 * an empty right list.
 */
package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clean.ui.databinding.FingerprintBinding
import app.core.util.LazyDelegates
import app.image.loader.ImageLoader2
import app.ui.base.binding.BaseBindingAdapter
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import cn.zandroidxyk.ulgctsclean.R

class CardItemBinder(val cardKey:String): BaseBindingAdapter<ItemConfig>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
       return CardViewHolder(inflater.inflate(R.layout.w5s,parent,false))
    }

    inner class CardViewHolder(itemView: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(itemView) {

        /**
         * Built on the first read of value in bindData and reused for every later bind of this
         * holder. It casts binding to FingerprintBinding, so the binding must be of that type by
         * then.
         */
        val lazyViews = LazyDelegates.CoroutineUtils.createLazy {
            ViewSlots(
                key = cardKey,
                anchor = itemView.rootView,
                leftViews = arrayListOf(
                    (binding as FingerprintBinding).footer,
                    (binding as FingerprintBinding).image,
                    (binding as FingerprintBinding).summary
                ),
                rightViews = mutableListOf<View>()
            )
        }

        override fun bindData(item: Any) {
            val itemConfig = item as ItemConfig
            (binding as FingerprintBinding).footer.text = itemConfig.footer
            (binding as FingerprintBinding).summary.text = itemConfig.summary
            // Takes the first tag, so ["a","b"] gives "a". A null or empty list gives "".
            val tag = itemConfig.tags?.let { it.ifEmpty { null }?.getOrNull(0) } ?: ""

            ImageLoader2.getInstance().loadImage((binding as FingerprintBinding).image,tag)
            // When cache is null, value is never read, so the slots are never built.
            itemConfig.cache?.accept(lazyViews.value)
        }
    }
}
