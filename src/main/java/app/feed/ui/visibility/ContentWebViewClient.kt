/*
 * Mirrors a WebView's page lifecycle into WebViewModel and routes link clicks. Page start sets
 * loading and resets pageValid, finish clears loading and copies the title, and a main-frame error
 * clears pageValid. URLs matching neither accepted prefix go to an external activity and never
 * load in the WebView; accepted ones are stored in currentUrl and loaded normally.
 */
package app.feed.ui.visibility

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.common.log.core.EventTracker
import app.storage.AppHolder
import app.util.strings.codec.StringCodec
import lib.codec.StringDecoder

class ContentWebViewClient(private val viewModel: WebViewModel) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        EventTracker.log(StringCodec.decode(byteArrayOf(), 142), StringCodec.decode(byteArrayOf(), 103))
        viewModel.loading.value = true
        // Reset on each start so an error from an earlier load does not persist; onReceivedError
        // may clear it again for this load.
        viewModel.pageValid.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        EventTracker.log(StringDecoder.decode(byteArrayOf(), 6), StringCodec.decode(byteArrayOf(), 235))
        viewModel.loading.value = false
        // With a null view the previous title is kept.
        view?.let { viewModel.pageTitle.value = it.title }
    }

    override fun onReceivedError(
        view: WebView?, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Error details are logged only on API 23 and later; older devices log nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            EventTracker.log(
                StringCodec.decode(byteArrayOf(), 119),
                "${StringCodec.decode(byteArrayOf(), 225)}${error?.errorCode} ${error?.description}"
            )
        }
        // Failures of subresources, such as images, leave pageValid true.
        if (request?.isForMainFrame == true) {
            viewModel.pageValid.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        EventTracker.log(StringDecoder.decode(byteArrayOf(), 115), StringCodec.decode(byteArrayOf(), 71) + url)
        if (view == null || url == null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        if (!url.startsWith(StringDecoder.decode(byteArrayOf(), 229)) &&
            !url.startsWith(StringDecoder.decode(byteArrayOf(), 164))
        ) {
            // Hand any other scheme to an external activity
            try {
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 13), Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppHolder.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True is returned even when no activity could be started, so the WebView never loads
            // such a URL.
            return true
        }
        // Only URLs the WebView loads itself are recorded.
        viewModel.currentUrl = url
        return super.shouldOverrideUrlLoading(view, url)
    }
}
