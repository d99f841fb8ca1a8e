package app.web.download

import android.content.Context
import android.webkit.WebView
import lib.ad.AdSlot

interface WebViewHandler {
    fun setup(context: Context, adSlot: AdSlot, webView: WebView)
    fun onPageFinished(webView: WebView, url: String?)
}
