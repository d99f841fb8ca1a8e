/*
 * Inflates a banner layout through its generated binding and hands its image, title, badge and
 * clickable views to BaseViewFactory through these overrides. createContent must run first,
 * because every getter reads the lateinit binding it assigns, and an earlier call throws
 * UninitializedPropertyAccessException.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ads.ui.binding.BannerBinding

class BannerViewImpl : BaseViewFactory() {
    lateinit var binding: BannerBinding

    override fun createContent(context: Context, parent: ViewGroup, nativeAdInfo: NativeAdInfo): View {
        // With attachToRoot false, parent only supplies layout params and the root stays detached;
        // nativeAdInfo is not read here.
        binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getImageView(): ImageView =
        binding.imageView

    override fun getTitleView(): TextView =
        binding.titleView

    override fun getBadgeView(): ImageView =
        binding.badgeView

    override fun getClickableView(): View =
        binding.clickableView
}
