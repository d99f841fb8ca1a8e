/*
 * Inflates a placeholder ad layout and gives BaseViewFactory only its container, badge and
 * clickable views, with no image, title or caption overrides. createContent must run before these
 * getters, since it assigns the lateinit binding.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ad.ui.binding.PlaceholderBinding

class PlaceholderViewHolder : BaseViewFactory() {

    lateinit var binding: PlaceholderBinding

    override fun createContent(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // Not attached here; parent only supplies layout params.
        binding = PlaceholderBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getContainerView(): ViewGroup = binding.container
    override fun getBadgeView(): ImageView = binding.badge
    override fun getClickableView(): View = binding.clickable
}
