package lib.widget.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.activity.listener.click.ViewFactory
import app.ad.nativeads.model.NativeAdInfo

/** Draws a native ad's own view inside a frame padded by [insets]. */
class InsetViewFactory(private val insets: Rect) : ViewFactory {
    override fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View {
        val frame = FrameLayout(context)
        frame.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        val content = info.callToActionView
        (content.parent as? ViewGroup)?.removeView(content)
        frame.addView(content)
        return frame
    }
}
