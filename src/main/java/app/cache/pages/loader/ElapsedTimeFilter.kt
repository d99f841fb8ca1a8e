/*
 * Rx predicate that passes a millisecond timestamp only when it lies more than thresholdInSeconds
 * from now, in either direction, and logs the threshold and the gap to the second-key store.
 */
package app.cache.pages.loader

import io.reactivex.rxjava3.functions.Function
import runtime.text.StringDecoder

class ElapsedTimeFilter(@JvmField val thresholdInSeconds: Long) : Function<Long, Boolean> {

    override fun apply(timestamp: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        // Integer division truncates, so a gap of 2999 ms counts as 2 seconds, and future
        // timestamps count the same as past ones.
        val diffSeconds = Math.abs(currentTime - timestamp) / 1000
        val store = DownloadKeys.secondKeyStore
        // the message prefix is xor-chained and decoded in place
        val prefix = byteArrayOf()
        for (i in 11 downTo 1) {
            prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
        }
        prefix[0] = (113 xor prefix[0].toInt()).toByte()
        store.log(
            StringBuilder()
                .append(String(prefix, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 87)).append(thresholdInSeconds)
                .append(StringDecoder.decode(byteArrayOf(), 112)).append(diffSeconds).append(']')
                .toString()
        )
        // Strictly greater: with a threshold of 60, a gap of exactly 60 seconds returns false.
        return diffSeconds > thresholdInSeconds
    }
}
