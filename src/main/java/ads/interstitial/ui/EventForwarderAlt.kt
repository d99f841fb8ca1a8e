/*
 * Logs each incoming ad result with tag, then reports it as an event before passing its status to
 * the downstream callback. The input must be an AdResult. Show success, show failure, click and
 * stop-cycle-reload each broadcast their own decoded event name, and any other status sends no
 * event. All four broadcasts use ByteDecoder with different numeric arguments.
 */
package ads.interstitial.ui

import app.ad.nativeads.model.AdResult
import app.cache.pages.loader.DownloadKeys
import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import app.lottie.text.TextLabels
import app.strings.cipher.ByteDecoder
import common.text.StringDecoder

class EventForwarderAlt<T>(
    @JvmField val store: ConfigEvent,
    @JvmField val tag: String,
    @JvmField val downstream: ResultCallback2<Any>,
) : ResultCallback2<Any> {

    override fun accept(t: Any) {
        // A cast failure throws ClassCastException before any logging, so downstream never hears
        // of that input.
        val result = t as AdResult<*>
        DownloadKeys.instance.createSecondKeyStore().log(
            "${ConfigEvent.logTag} " + String(
                byteArrayOf().also { TextLabels.xorDecode(it, 175) },
                Charsets.UTF_8
            ) + tag + StringDecoder.decode(byteArrayOf(), 250) + result
        )
        when (result.status) {
            AdStatus.SHOW_SUCCESS -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(ByteDecoder.decode(bytes, 15, bytes, Charsets.UTF_8), store.reportParams)

            }

            AdStatus.SHOW_FAILED -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(ByteDecoder.decode(bytes, 143, bytes, Charsets.UTF_8), store.reportParams)
            }

            AdStatus.CLICKED -> {
                val bytes = byteArrayOf()
                EventDispatcher.broadcast(ByteDecoder.decode(bytes, 27, bytes, Charsets.UTF_8), store.reportParams)
            }

            AdStatus.STOP_CYCLE_RELOAD -> {
                val bytes = byteArrayOf()
                // This is the only status whose parameters come from store.buildParams with the
                // result's message.
                EventDispatcher.broadcast(ByteDecoder.decode(bytes, 80, bytes, Charsets.UTF_8), store.buildParams(result.message))
            }

            else -> Unit
        }
        // Runs for every status, including ones that broadcast nothing, so downstream always sees
        // the status after any event.
        downstream.accept(result.status)
    }
}
