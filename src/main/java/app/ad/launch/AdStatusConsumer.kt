/*
 * Logs every AdStatus delivered to it through ReportLogger. The entry uses a decoded tag and a
 * message made of a rebuilt prefix, a decoded separator and the status's string form.
 */
package app.ad.launch

import app.common.text.cipher.runtime.StringCipher
import app.crash.handler.ReportLogger
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : ResultCallback2<AdStatus> {
    override fun accept(result: AdStatus) {
        val tag = StringCipher.decode(byteArrayOf(), 230)
        // Undo the chained XOR on the inline string bytes
        val bytes = byteArrayOf()
        var index = 12
        // This is the same downward XOR pass, over indices 12 to 1, with its own key for byte 0.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (229 xor bytes[0].toInt()).toByte()
        ReportLogger.logInfo(
            tag,
            String(bytes) + StringCipher.decode(byteArrayOf(), 154) + result
        )
    }
}
