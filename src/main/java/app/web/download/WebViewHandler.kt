/*
 * Contract for code that sets up a WebView and reacts when its pages finish loading.
 */
package app.web.download

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

interface WebViewHandler {
    fun setup(context: Context, adSlot: LifecycleOwner, webView: WebView)
    fun onPageFinished(webView: WebView, url: String?)
}
