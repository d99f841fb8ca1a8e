/*
 * Forwards each load-progress update from the WebView, an Int from 0 to 100, into
 * WebViewModel.progress for observers.
 */
package app.feed.ui.visibility

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient(
    private val viewModel: WebViewModel
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
