/*
 * Serves as a routed service that returns a WebView handler for a given type. One type string
 * yields an embedded-ad client, and any other type gets a handler that does nothing.
 */
package app.ad.embed.display

import android.content.Context
import android.webkit.WebView
import app.web.download.WebViewHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import androidx.lifecycle.LifecycleOwner

/**
 * ARouter registers this class under this path so that it can be looked up by the path.
 */
@Route(path = "/pipeext/web/interrupt")
class WebViewInterruptProvider : WebViewInterruptServer {
    class NoopInterruptHandler : WebViewHandler {
        override fun onPageFinished(view: WebView, url: String?) {
        }

        override fun setup(context: Context, adSlot: LifecycleOwner, view: WebView) {
        }
    }

    override fun getInterrupt(type: String): WebViewHandler {
        return when (type) {
            // Created with autoCall false, so a finished page load does not run the embed script
            // on its own.
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 179) -> EmbedAdWebClient()
            else -> NoopInterruptHandler()
        }
    }

    companion object {
        init {
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 151)
        }
    }

    override fun init(context: Context?) {
    }
}
