/*
 * Logs every ad result it gets, prefixed with the controller's log tag. When the status ordinal is
 * 2, it publishes a Result2 with code 0 into host.stateData. That Result2's payload is what
 * AdLoader.accepts returns for the tag given at construction.
 */
package ads.interstitial.ui

import app.ad.activity.listener.AdLoader
import app.ad.nativeads.model.AdResult
import app.cache.pages.loader.DownloadKeys
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.strings.decoder.StringDecoder

class BooleanResultConsumer<T>(private val host: AdShowController, private val tag: String) : ResultCallback2<T> {
    override fun accept(obj: T) {
        val result = obj as AdResult<*>
        // Each byte is decoded by XOR with its predecessor, the first one with a fixed key
        val bytes = byteArrayOf()
        // The loop runs from the last byte down so that each byte is XORed with its predecessor
        // before that predecessor is changed. Going forward would XOR with values already changed.
        for (i in 25 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (23 xor bytes[0].toInt()).toByte()
        DownloadKeys.instance.createSecondKeyStore().log("${AdShowController.logTag} " + String(bytes, Charsets.UTF_8) + result)
        // Only ordinal 2 updates stateData; every other status is just logged.
        if (result.status.ordinal == 2) {
            host.stateData.value = Result2(
                code = 0,
                message = StringDecoder.decode(byteArrayOf(), 237),
                payload = AdLoader.instance.accepts(tag)
            )
        }
    }
}
