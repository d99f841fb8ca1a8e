package app.webpage

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    // The in-app article page. Its three extra keys are hidden strings (all ""), so `startActivity` keeps only the
    // last (the mode, an Int) and the page, with no page id, closes; here the page's URL goes in under "" alone.
    @Test
    fun thePageLoadsItsUrlAndFollowsTheWebViewsLoadingProgressAndErrors() {
        val url = "https://example.test/news/1"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPageActivity::class.java).putExtra("", url)
        val activity = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        val binding = activity.binding
        val web = shadowOf(binding.webView)

        assertEquals(url, web.lastLoadedUrl)
        assertEquals(url, binding.titleView.text.toString())
        assertTrue(binding.webView.settings.javaScriptEnabled)
        assertEquals(View.GONE, binding.errorLayout.errorView.visibility)

        web.webViewClient.onPageStarted(binding.webView, url, null)
        web.webChromeClient.onProgressChanged(binding.webView, 40)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(40, binding.progressBar.progress)
        web.webViewClient.onPageFinished(binding.webView, url)
        assertEquals(View.GONE, binding.progressBar.visibility)

        // a followed link becomes the current page; a main-frame error on it shows the title bar's error mark,
        // and tapping the error view loads it again
        val next = "https://example.test/news/2"
        web.webViewClient.shouldOverrideUrlLoading(binding.webView, next)
        val request = object : WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(next)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val offline = object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        }
        web.webViewClient.onReceivedError(binding.webView, request, offline)
        assertEquals(View.VISIBLE, binding.titleBar.indicator.visibility)
        binding.errorLayout.errorView.performClick()
        assertEquals(next, web.lastLoadedUrl)

        // back with no history closes the page
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
