/*
 * Supplies the item layout for a native ad in the same way as the header holder, but also exposes
 * a caption view; createContent must run before any getter, because every getter reads the binding
 * that it creates.
 */
package app.ui.cleanup.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ui.tabs.CleanItemBinding

class CleanItemHolder : BaseViewFactory() {

    /**
     * Reassigned on each createContent call, so the getters return views from the latest
     * inflation.
     */
    lateinit var binding: CleanItemBinding

    override fun createContent(context: Context, parent: ViewGroup, info: NativeAdInfo): View {
        // The root is returned unattached, which leaves adding it to parent to the caller.
        binding = CleanItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView = binding.title
    override fun getContainerView(): ViewGroup = binding.container
    override fun getSubtitleView(): TextView? = binding.subtitle
    override fun getCaptionView(): TextView? = binding.caption
    override fun getBadgeView(): ImageView = binding.badge
    override fun getClickableView(): View = binding.clickable
}
