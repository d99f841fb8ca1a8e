/*
 * Inflates the wide layout and maps its title, container, subtitle, badge and clickable views to
 * the base factory's accessors. Each accessor reads the binding that createContent saves.
 */
package app.ui.databinding.layout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ad.ui.databinding.binding.ResultItemWideViewBinding

class ResultItemWideView : BaseViewFactory() {

    /**
     * Null before the first createContent call, which makes every accessor return null until then.
     */
    var binding: ResultItemWideViewBinding? = null

    override fun createContent(
        context: Context,
        group: ViewGroup,
        info: NativeAdInfo
    ): View {
        // Group lends layout params while attachToParent is false, so the root comes back detached
        // for the caller to add.
        return ResultItemWideViewBinding.inflate(
            LayoutInflater.from(context),
            group,
            false
        ).apply { binding = this }
            .root
    }

    override fun getTitleView(): TextView? = binding?.title
    override fun getContainerView(): ViewGroup? = binding?.container
    override fun getSubtitleView(): TextView? = binding?.subtitle
    override fun getBadgeView(): ImageView? = binding?.badge
    override fun getClickableView(): View? = binding?.clickable
}
