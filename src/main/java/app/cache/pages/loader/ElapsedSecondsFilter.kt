package app.cache.pages.loader

import app.support.text.crypto.cipher.StringCipher
import io.reactivex.rxjava3.functions.Function

class ElapsedSecondsFilter(private val thresholdSeconds: Long) : Function<Long, Boolean> {
    override fun apply(startTime: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        val detectInSeconds = Math.abs(currentTime - startTime) / 1000
        val logger = LockLog.logger()
        // XOR-chained decoding of the message prefix
        val prefix = byteArrayOf()
        for (i in 9 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (175.toByte().toInt() xor prefix[0].toInt()).toByte()
        logger.d(
            "${String(prefix, Charsets.UTF_8)}${StringCipher.decode(byteArrayOf(), 97)}$thresholdSeconds" +
                    "${StringCipher.decode(byteArrayOf(), 133)}$detectInSeconds]"
        )
        return detectInSeconds > thresholdSeconds
    }
}
