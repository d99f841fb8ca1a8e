/*
 * Takes an ad result, writes one log line with AdShowController.logTag, the text from ByteDecoder
 * and the result, then picks an action by the status ordinal. Ordinal 3 broadcasts an event with
 * the host's query params. Ordinal 4 broadcasts a different event and also turns off isKotsAllowed
 * on the activity. Any other status is only logged.
 */
package ads.interstitial.ui

import androidx.fragment.app.FragmentActivity
import app.ad.nativeads.model.AdResult
import app.cache.pages.loader.DownloadKeys
import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import app.kots.lifecycle.KotsCapable
import app.strings.util.StringUtil
import app.support.codec.ByteDecoder

class ActivityStateConsumer<T>(private val host: AdShowController, private val activity: FragmentActivity) : ResultCallback2<T> {
    override fun accept(obj: T) {
        // The cast throws ClassCastException if obj is not an AdResult, so this callback must only
        // get AdResult values.
        val result = obj as AdResult<*>
        val bytes = byteArrayOf()
        ByteDecoder.decodeInPlace(bytes, 39)
        DownloadKeys.instance.createSecondKeyStore().log(
            "${AdShowController.logTag} " + String(bytes, Charsets.UTF_8) + result
        )
        // Statuses are matched by their ordinal position
        when (result.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                // host.queryParams goes out as the event payload, so the event carries whatever
                // the controller holds at that moment.
                EventDispatcher.broadcast(StringUtil.decode(eventBytes, 211, eventBytes, Charsets.UTF_8), host.queryParams)
            }
            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.broadcast(StringUtil.decode(eventBytes, 214, eventBytes, Charsets.UTF_8), host.queryParams)
                (activity as? KotsCapable)?.isKotsAllowed = false
            }
            else -> {}
        }
    }
}
