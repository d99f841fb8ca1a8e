package common.widget.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.activity.listener.click.ViewFactory
import app.ad.nativeads.model.NativeAdInfo

/** The ad view made when a page gives no template of its own: an empty frame the ad fills. */
class DefaultViewFactory : ViewFactory {
    override fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View = FrameLayout(context)
}
