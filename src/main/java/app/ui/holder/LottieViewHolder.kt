/*
 * Builds a native ad layout that plays a looping Lottie animation, then hands the inflated
 * binding's views to BaseViewFactory through the getter overrides. createContent must run before
 * any getter, because it assigns the lateinit binding that each getter reads, and an earlier call
 * throws.
 */
package app.ui.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieDrawable
import core.crypto.StringDecoder
import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ad.ui.binding.LottieBinding
import app.common.util.text.codec.TextDecoder

class LottieViewHolder : BaseViewFactory() {

    lateinit var binding: LottieBinding

    override fun createContent(context: Context, parent: ViewGroup, adInfo: NativeAdInfo): View {
        // Inflated without attaching, so parent only supplies layout params and the returned root
        // is left for the caller to add.
        binding = LottieBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.animation.apply {
            // The asset folder and animation names are decoded at runtime; the folder is set
            // before the animation is loaded.
            setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 249))
            setAnimation(TextDecoder.decode(byteArrayOf(), 91))
            // INFINITE loops playback until the view stops it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

    override fun getImageView(): ImageView = binding.imageView
    override fun getTitleView(): TextView = binding.title
    override fun getContainerView(): ViewGroup = binding.container
    override fun getBadgeView(): ImageView = binding.badge
    override fun getClickableView(): View = binding.clickable
    override fun getCaptionView(): TextView = binding.caption
}
