/*
 * Takes a WebView script evaluation result and logs a debug line with the owning WebViewModel's
 * page URL.
 */
package app.web.download

import android.webkit.ValueCallback
import app.base.tools.debug.log.console.DebugLog
import lib.codec.StringDecoder

class EvalResultCallback<T>(val handler: WebViewModel) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        val html = value as String?
        DebugLog.debug(StringDecoder.decode(byteArrayOf(), 75) + handler.pageUrl)
    }
}
