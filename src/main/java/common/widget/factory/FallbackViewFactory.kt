package common.widget.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.activity.listener.click.ViewFactory
import app.ad.nativeads.model.NativeAdInfo

/** The ad view for an ad the SDK renders itself (type 4): its own view, taken from any old parent. */
class FallbackViewFactory : ViewFactory {
    override fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View {
        (info.callToActionView.parent as? ViewGroup)?.removeView(info.callToActionView)
        return info.callToActionView
    }
}
