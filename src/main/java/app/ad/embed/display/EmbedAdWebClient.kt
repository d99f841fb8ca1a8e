/*
 * Prepares a WebView to host embedded ads. setup connects an ad display adapter to a JS bridge
 * that carries a script, and the script places an ad container above the page's article and
 * reports its position. When autoCall is set, each finished page load runs that script through the
 * bridge. setup must run first, because the bridge only exists after it.
 */
package app.ad.embed.display

import android.content.Context
import android.webkit.WebView
import app.common.base.core.util.log.VLog
import app.hybrid.js.bridge.JsBridge
import app.hybrid.js.bridge.script.arg.StringArg
import app.web.download.WebViewHandler
import com.vig.ads.embed.EmbedAdDisplayAdapter
import androidx.lifecycle.LifecycleOwner

class EmbedAdWebClient(val autoCall: Boolean = false) : WebViewHandler {
    var jsBridge: JsBridge? = null

    /**
     * Does nothing when autoCall is false or when setup has not created the bridge yet. Otherwise
     * argValue is passed as the script's containerHeight argument.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        if (autoCall) {
            jsBridge?.let {
                VLog.scoped("embed").d("on embed page finished. wall call js")
                VLog.scoped("embed").d("call js on: $url")
                it.executor.execute(it.jsCode, StringArg(it.argValue.toString()))
            }
        }
    }

    override fun setup(context: Context, adSlot: LifecycleOwner, view: WebView) {
        val renderer = EmbedAdRenderer()
        val adapter = EmbedAdDisplayAdapter()
        adapter.renderer = renderer
        // Each box is shown only if its get() returns non-null at this moment.
        adapter.innerEmbedBox?.get()?.let { adapter.displayAd(it, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) }
        adapter.bottomBox?.get()?.let { adapter.displayAd(it, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX) }

        val bridge = JsBridge(view, adapter).apply {
            // The script adds up offsetTop along the offsetParent chain. For example, a container
            // 40px into a parent at top 100 reports top 140. When the page has no article element,
            // it reports nothing.
            jsCode = embedJs
        }
        jsBridge = bridge
        // The client and the adapter keep the same bridge instance.
        adapter.jsBridge = bridge
    }

    // Inserts an ad container before the page's article (or reuses it) and reports its position to the native side.
    private val embedJs = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
}
