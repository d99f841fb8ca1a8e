/*
 * Binds ItemConfig entries to card rows in a RecyclerView, with one ViewHolder per inflated card
 * layout. Each holder casts its binding to CardBinding and wires the select button once, when it
 * is built. On every bind it either hides the whole card or shows it and fills the footer, tag
 * image, hint, action label and code image. It then hands a lazily built ViewSlots to the item's
 * cache callback.
 */
package app.clean.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader2
import app.ui.base.binding.BaseBindingAdapter
import app.ui.layout.ItemConfig
import app.ui.layout.ViewSlots
import app.ui.preview.factory.binding.CardBinding
import cn.zandroidxyk.ulgctsclean.R
import common.util.lazy.LazyDelegates
import strings.codec.StringDecoder

/**
 * The tag is passed into every ViewSlots that the holders build.
 */
class CardAdapter(@JvmField val tag: String) : BaseBindingAdapter<ItemConfig>() {


    inner class ViewHolder(view: View) : BindingViewHolder<Any, androidx.databinding.ViewDataBinding>(view) {

        // Views handed to the item's callback, built on first use.
        @JvmField
        val lazyState: Lazy<ViewSlots> = LazyDelegates.lazyValue {
            ViewSlots(
                tag,
                view.rootView,
                arrayListOf<View>(
                    (binding as CardBinding).footerText,
                    (binding as CardBinding).tagImage,
                    (binding as CardBinding).hintText,
                    (binding as CardBinding).codeImage,
                    (binding as CardBinding).actionButton,
                ),
                arrayListOf<View>(
                    (binding as CardBinding).labelText,
                )
            )
        }

        /**
         * The listener is attached once per holder rather than on each bind, so it is given the
         * holder and the adapter instead of a fixed item.
         */
        init {

            (binding as CardBinding).selectButton.setOnClickListener(ItemSelectListener(this, this@CardAdapter))
        }

        override fun bindData(item: Any) {
            val data: ItemConfig = item as ItemConfig

            // A true visible flag collapses every card view, including backgroundView and
            // selectButton, and skips the rest of the bind.
            if (data.visible) {
                (binding as CardBinding).footerText.visibility = View.GONE

                (binding as CardBinding).tagImage.visibility = View.GONE
                (binding as CardBinding).backgroundView.visibility = View.GONE

                (binding as CardBinding).hintText.visibility = View.GONE
                (binding as CardBinding).labelText.visibility = View.GONE
                (binding as CardBinding).codeImage.visibility = View.GONE

                (binding as CardBinding).actionButton.visibility = View.GONE
                (binding as CardBinding).selectButton.visibility = View.GONE
                return
            }

                (binding as CardBinding).footerText.visibility = View.VISIBLE
                (binding as CardBinding).tagImage.visibility = View.VISIBLE
                (binding as CardBinding).backgroundView.visibility = View.VISIBLE
                (binding as CardBinding).hintText.visibility = View.VISIBLE
                (binding as CardBinding).labelText.visibility = View.VISIBLE
                (binding as CardBinding).codeImage.visibility = View.VISIBLE
                (binding as CardBinding).actionButton.visibility = View.VISIBLE
                (binding as CardBinding).selectButton.visibility = View.VISIBLE



            // All views were just made visible again for a recycled holder, so the footer is
            // hidden again here when it is null or empty.
            if (data.footer.isNullOrEmpty()) {
                (binding as CardBinding).footerText.visibility = View.GONE
            } else {
                (binding as CardBinding).footerText.visibility = View.VISIBLE
                (binding as CardBinding).footerText.text = data.footer
            }


            var url = ""
            // Only the first tag is used. A null or empty list, or a null first entry, gives an
            // empty url; for example, tags [null, "b"] loads "".
            if (data.tags?.isNotEmpty() == true) {
                url = data.tags!![0] ?: ""
            }

            // The load is requested even when url is empty.
            ImageLoader2.getInstance()
                .loadImage((binding as CardBinding).tagImage, url)



            (binding as CardBinding).hintText.text =
                data.setHint ?: StringDecoder.decode(byteArrayOf(), 51)
            (binding as CardBinding).actionButton.text = if (data.enabled) {
                // The action label depends on enabled. A missing setHint falls back to a decoded
                // text. Each text comes from StringDecoder with a fixed number.
                StringDecoder.decode(byteArrayOf(), 49)
            } else {
                StringDecoder.decode(byteArrayOf(), 175);
            }

            // A null code loads an empty string, the same as a missing tag.
            ImageLoader2.getInstance()
                .loadImage((binding as CardBinding).codeImage, data.code ?: "")



            // lazyState.value builds ViewSlots on the first callback only, and later binds reuse
            // it. A null cache skips the call and leaves the lazy value unbuilt.
            data.cache?.accept(lazyState.value)

        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching to parent, since RecyclerView attaches the row itself.
        return ViewHolder(inflater.inflate(R.layout.c3g, parent, false))
    }


}
