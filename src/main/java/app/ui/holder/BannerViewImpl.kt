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
        binding = BannerBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val imageView: ImageView
        get() = binding.imageView

    override val titleView: TextView
        get() = binding.titleView

    override val badgeView: ImageView
        get() = binding.badgeView

    override val clickableView: View
        get() = binding.clickableView
}
