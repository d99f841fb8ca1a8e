package app.ad.embed.display

import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewInterruptProviderTest {

    // The scene type that picks the embedded-ad client is a hidden string; other types get the no-op handler.
    @Test
    fun itsRouteGivesTheProviderAndTheEmbedClientAsksThePageForItsAdBox() {
        RuntimeEnvironment.getApplication()
        val server = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        assertTrue(server.getInterrupt("news-scene") is WebViewInterruptProvider.NoopInterruptHandler)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val client = EmbedAdWebClient(autoCall = true)
        client.setup(activity, activity, webView)
        client.onPageFinished(webView, "https://example.invalid/a")

        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("adph-ads"))
        assertEquals(client.jsBridge, shadowOf(webView).getJavascriptInterface("java_obj"))
    }
}
