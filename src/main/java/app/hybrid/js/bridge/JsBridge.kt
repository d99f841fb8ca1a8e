package app.hybrid.js.bridge

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import app.hybrid.js.bridge.script.arg.StringArg
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.json.JSONObject

/**
 * The page's script bridge for embedded ads: the page reaches it as `window.java_obj`.
 * [executor] runs [jsCode] (a script function) with one argument; when the page reports where its
 * ad box sits (`displayNativeAd`), a box is laid over the page there and the adapter fills it.
 */
class JsBridge(val webView: WebView, val adapter: EmbedAdDisplayAdapter) {
    var jsCode: String = ""

    /** The argument [jsCode] is called with: the height of the ad box, in px. */
    var argValue: Any = 250

    val executor = Executor()

    init {
        webView.addJavascriptInterface(this, "java_obj")
    }

    inner class Executor {
        fun execute(code: String, arg: StringArg) {
            webView.evaluateJavascript("($code)(${arg.value})", null)
        }
    }

    @JavascriptInterface
    fun displayNativeAd(point: String) {
        webView.post {
            val top = JSONObject(point).optInt("top")
            val box = FrameLayout(webView.context)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = top
            webView.addView(box, params)
            adapter.displayAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
    }
}
