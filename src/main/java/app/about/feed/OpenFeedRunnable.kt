/*
 * Builds a query string from the app proxy's appId, projectId and lsn and opens it as a route from
 * the about screen. Running it first clears the cleaner's finishOnBackground flag. It then
 * launches in the fragment's coroutine scope, which joins the pairs, encodes them and hands them
 * to the route navigator.
 */
package app.about.feed

import app.common.debug.logging.output.console.DebugLog
import app.common.util.log.level.isLogLevelEnabled
import app.activity.cleanup.ActivityCleaner
import app.environment.AppProxy
import app.web.download.RouteNavigator
import app.text.builder.util.BuilderFinisher
import app.text.cipher.bytes.impl.TextDecoder
import com.vellafen.openlib.ui.about.AboutFragment
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import strings.codec.StringDecoder

class OpenFeedRunnable(val fragment: AboutFragment) : Runnable {
    override fun run() {
        // The flag is cleared synchronously, before the coroutine starts, so it is already off
        // when navigation happens.
        ActivityCleaner.instance().finishOnBackground = false
        fragment.scope.launch {
            val gid = AppProxy.instance
            val pairs = arrayOf(
                StringDecoder.decode(byteArrayOf(), 117) to gid.appId,
                TextDecoder.decode(byteArrayOf(), 209) to gid.projectId,
                StringDecoder.decode(byteArrayOf(), 142) to gid.lsn,
            )
            // Each pair becomes "k=v", and the three pairs are joined in array order with the
            // decoded separator.
            val params = pairs.asList().map { (k, v) -> "$k=$v" }
                .joinToString(TextDecoder.decode(byteArrayOf(), 23)) { it }
            // When log level 1 is enabled, the plain and then the encoded form are logged.
            if (isLogLevelEnabled(1)) DebugLog.log(BuilderFinisher.finish(byteArrayOf(), 98, StringBuilder(), params))
            // The query string is passed to the route as URL-safe Base64
            val encodedParams = params.toByteArray().toByteString().base64Url()
            if (isLogLevelEnabled(1)) DebugLog.log(BuilderFinisher.finish(byteArrayOf(), 44, StringBuilder(), encodedParams))
            // The encoded params are appended to the decoded template prefix, while scheme and
            // host give the navigation target.
            RouteNavigator.navigate(
                fragment.context,
                RouteNavigator.RouteRequest(
                    tpl = "${StringDecoder.decode(byteArrayOf(), 229)}$encodedParams",
                    targetScheme = TextDecoder.decode(byteArrayOf(), 91),
                    targetHost = StringDecoder.decode(byteArrayOf(), 2),
                )
            )
        }
    }

}
