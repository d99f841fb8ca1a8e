/*
 * The top status listener for one flow path, created by LoadingViewModel. accept broadcasts events
 * carrying the path's param, chosen by the AdStatus ordinal. Ordinals 3 and 6 each rebuild one
 * event name from bytes. Ordinal 4 sends three events whose names come from TextLabels.
 */
package app.clean.ad.ui

import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import app.lottie.text.TextLabels
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class FlowPathAdStatusHandler(private val path: FlowPath) : ResultCallback2<Any> {

    /**
     * A null status takes the empty else, and a non-AdStatus value throws ClassCastException at
     * the cast.
     */
    override fun accept(status: Any?) {
        // statuses are matched by their AdStatus ordinal
        when ((status as AdStatus?)?.ordinal) {
            3 -> {
                // encoded string: undo the XOR chain, then the key on the first byte
                val bytes = byteArrayOf()
                for (index in 11 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 188).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
            }
            4 -> {
                // Ordinal 4 is the only branch that sends more than one event, always in primary,
                // secondary, extra order.
                EventDispatcher.broadcast(TextLabels.primaryLabel(), path.param)
                EventDispatcher.broadcast(TextLabels.secondaryLabel(), path.param)
                EventDispatcher.broadcast(TextLabels.extraLabel(), path.param)
            }
            6 -> {
                val bytes = byteArrayOf()
                for (index in 18 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 24).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
            }
            else -> {

            }
        }
    }
}
