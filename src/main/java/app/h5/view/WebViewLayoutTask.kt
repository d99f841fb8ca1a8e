package app.h5.view

import android.content.Context
import android.view.ViewGroup
import android.widget.AbsoluteLayout
import android.widget.FrameLayout
import app.ad.activity.listener.AdLoader
import app.feed.callback.ResultCallback2
import core.app.view.ext.group.removeFromParent
import nu.xv.wk.WebDrawActivity

/**
 * Lays the draw page's ad container over its web page at ([x], [y]) (made on first use and kept by the
 * [listener]), and loads the ad of the listener's placement into it.
 */
@Suppress("DEPRECATION")
class WebViewLayoutTask(
    private val listener: WebDrawActivity.WebDrawListener,
    private val context: Context,
    private val webView: android.webkit.WebView,
    private val y: Int,
    private val x: Int
) : Runnable {

    override fun run() {
        val container = listener.container ?: FrameLayout(context).also { listener.container = it }
        removeFromParent(container)
        webView.addView(
            container,
            AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, x, y)
        )
        AdLoader.getInstance().loadBanner(listener.placement, container, listener.activity, ResultCallback2 { })
    }
}
