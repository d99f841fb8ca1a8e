package app.h5.view

import android.webkit.WebView

/** Takes the views laid over a web page (its ad containers) off it. */
class WebViewClearTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
