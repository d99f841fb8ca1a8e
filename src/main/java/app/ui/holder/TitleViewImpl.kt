/*
 * Inflates a title layout through its generated binding and exposes its title, subtitle,
 * container, badge and clickable views to BaseViewFactory. It adds a subtitle where the card has a
 * caption. The getters all read the lateinit binding, so createContent has to run first.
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
import app.ads.ui.binding.TitleBinding

class TitleViewImpl : BaseViewFactory() {
    lateinit var binding: TitleBinding

    override fun createContent(context: Context, parent: ViewGroup, nativeAdInfo: NativeAdInfo): View {
        // attachToRoot false keeps the root detached from parent; a second call swaps in a fresh
        // binding for the getters.
        binding = TitleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getTitleView(): TextView =
        binding.titleView

    override fun getContainerView(): ViewGroup =
        binding.containerView

    override fun getSubtitleView(): TextView =
        binding.subtitleView

    override fun getBadgeView(): ImageView =
        binding.badgeView

    override fun getClickableView(): View =
        binding.clickableView
}
