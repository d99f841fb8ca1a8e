/*
 * Turns AdStatus callbacks into actions: statuses at ordinals 3 and 4 each send a decoded message
 * through EventDispatcher, and ordinals 6 and 7 resume the waiting coroutine with true. A null
 * status and every other ordinal are ignored.
 */
package pj.l.j

import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer(private val continuation: Continuation<Boolean>) :
        ResultCallback2<AdStatus> {

    override fun accept(status: AdStatus?) {
        if (status == null) {
            return
        }
        // Statuses are matched by their position in AdStatus
        when (status.ordinal) {
            3 -> EventDispatcher.send(decode(byteArrayOf(), 15, 179))
            4 -> EventDispatcher.send(decode(byteArrayOf(), 16, 37))
            // Resuming hands true back to the suspended caller.
            6, 7 -> continuation.resume(true)
            else -> {
            }
        }
    }

    // Undoes the chained XOR the message bytes are stored with
    private fun decode(bytes: ByteArray, last: Int, key: Int): String {
        // Going from index last down to 1 means each bytes[i - 1] is still unchanged when it is
        // used.
        var i = last
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }

}
