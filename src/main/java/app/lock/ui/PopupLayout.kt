/*
 * Supplies BaseViewFactory with a native ad layout. createContent inflates it through data binding
 * and stores the binding, and each getter returns one view from that stored binding.
 */
package app.lock.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.ad.activity.listener.click.BaseViewFactory
import app.ad.nativeads.model.NativeAdInfo
import app.ui.tabs.PopupLayoutBinding

import cn.zandroidxyk.ulgctsclean.R

class PopupLayout : BaseViewFactory() {

    /**
     * Set only in createContent, so calling any getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupLayoutBinding

    override fun createContent(context: Context, group: ViewGroup, adInfo: NativeAdInfo): View {
        // With attachToParent false the group only supplies layout params, and adInfo goes unused
        // here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pih, group, false)
        return binding.root
    }


    override fun getImageView() = binding.image
    override fun getTitleView() = binding.title
    override fun getContainerView() = binding.container
    override fun getSubtitleView() = binding.subtitle
    override fun getBadgeView() = binding.badge
    override fun getClickableView() = binding.clickable
    override fun getCaptionView() = binding.caption
}
