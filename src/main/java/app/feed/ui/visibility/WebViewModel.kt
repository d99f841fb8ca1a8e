/*
 * Holds observable page state written by ContentWebViewClient and ProgressChromeClient: title,
 * loading flag, progress and whether the main frame loaded without error.
 */
package app.feed.ui.visibility

import android.webkit.WebView
import app.ui.base.ApiViewModel
import app.util.strings.codec.StringCodec
import lib.lifecycle.LiveData2

class WebViewModel : ApiViewModel() {

    val pageTitle = LiveData2<String>()
    val loading = LiveData2<Boolean>()
    val progress = LiveData2<Int>()
    val pageValid = LiveData2<Boolean>()
    @JvmField
    var currentUrl: String? = null

    fun loadPage(webView: WebView, url: String) {
        webView.loadUrl(url)
    }


    companion object {
        const val DEFAULT_VALUE = 0
        private val TAG = StringCodec.decode(byteArrayOf(), 199)
    }
}
