/*
 * An RxJava consumer that casts each result and then logs a message rebuilt from a byte table.
 */
package app.ad.bridge

import app.cache.pages.loader.DownloadKeys
import io.reactivex.rxjava3.functions.Consumer

object DebugLogConsumer : Consumer<Any?> {
    override fun accept(result: Any?) {
        // The cast throws on null or on any other type, so nothing is logged for such input.
        val upstream = result as oo0oOo0O.oooOOOO0.oooOOOO0.oOOooOoO.oO0Oo00

        val logger = DownloadKeys.instance.createFirstKeyStoreCopy()
        val bytes = byteArrayOf()
        // Undo the chained XOR encoding of the message bytes
        var index = 26
        // Walking from the last index down means each byte is combined with a predecessor that has
        // not been changed yet.
        while (index >= 1) { bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte(); index-- }
        bytes[0] = (0xE9 xor bytes[0].toInt()).toByte()
        logger.log(bytes.toString(Charsets.UTF_8))

    }
}
