/*
 * An RxJava error consumer that, for each error, logs a fixed message and then the throwable
 * through AppLog, decoding both texts from bytes at call time.
 */
package app.ad.bridge

import app.ad.core.AppLog
import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        val logger = AppLog.logger()
        // Each message is stored as a chained XOR sequence and decoded in place.
        val messageBytes = byteArrayOf()
        // The loop runs from the last index down, so each byte is XORed with its predecessor while
        // that predecessor is still encoded.
        for (index in 24 downTo 1) {
            messageBytes[index] = (messageBytes[index].toInt() xor messageBytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so a constant key is used for it.
        messageBytes[0] = (189 xor messageBytes[0].toInt()).toByte()
        logger.log(String(messageBytes, Charsets.UTF_8))

        val errorLogger = AppLog.logger()
        val errorBytes = byteArrayOf()
        for (index in 14 downTo 1) {
            errorBytes[index] = (errorBytes[index].toInt() xor errorBytes[index - 1].toInt()).toByte()
        }
        errorBytes[0] = (131 xor errorBytes[0].toInt()).toByte()
        errorLogger.error(err, String(errorBytes, Charsets.UTF_8))
    }
}
