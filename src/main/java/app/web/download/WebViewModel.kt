package app.web.download

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel

/**
 * State of the routed web page: the URL it was opened with, the page shown now, and the pending
 * file-chooser callback that [app.web.WebPageActivity] answers.
 */
class WebViewModel : ViewModel() {

    var savedUrl: String? = null
        private set
    var pageUrl: String? = null
    var title: String? = null
    val fileChooserRequestCode = 0x51
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun setUrl(url: String?) {
        savedUrl = url
        if (pageUrl == null) pageUrl = url
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(webView: WebView, title: String?, handler: WebViewHandler?, useCache: Boolean) {
        this.title = title
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.cacheMode = if (useCache) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_DEFAULT
        webView.setDownloadListener(DownloadHandler())
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                pageUrl = url
                handler?.onPageFinished(view, url)
            }
        }
    }

    /** Opens the page again from the URL it was started with. */
    fun loadSavedUrl(webView: WebView) {
        savedUrl?.let { webView.loadUrl(it) }
    }

    /** Goes one page back in the web view; false when there is no page to go back to. */
    fun back(webView: WebView): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun backWeb(webView: WebView): Boolean = back(webView)
}
