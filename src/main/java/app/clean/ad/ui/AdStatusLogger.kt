/*
 * A single shared status callback that records events without any flow path param. For ordinals 3
 * and 4 it rebuilds a name from bytes and passes it to EventDispatcher.record. Any other ordinal,
 * or null, does nothing. LoadingViewModel hands this same object to every AdFragment it builds, as
 * the bottom listener.
 */
package app.clean.ad.ui

import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusLogger : ResultCallback2<Any> {

    override fun accept(status: Any?) {
        // statuses are matched by their AdStatus ordinal
        when ((status as AdStatus?)?.ordinal) {
            3 -> {
                // encoded string: undo the XOR chain, then the key on the first byte
                val bytes = byteArrayOf()
                for (index in 14 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 211).toByte()
                EventDispatcher.record(String(bytes, Charsets.UTF_8))
            }
            4 -> {
                val bytes = byteArrayOf()
                // This loop runs from 15, one higher than the ordinal 3 branch, and uses key 214.
                for (index in 15 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 214).toByte()
                EventDispatcher.record(String(bytes, Charsets.UTF_8))
            }
            else -> {

            }
        }
    }
}
