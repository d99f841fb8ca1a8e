/*
 * Turns ad status callbacks for one flow path into broadcast events. accept casts the value to
 * AdStatus and branches on its ordinal. For ordinals 3, 4 and 6 it rebuilds that branch's event
 * name from bytes and broadcasts it with the path's param. Any other ordinal, and a null status,
 * send nothing. SecondaryFlowFragmentFactory creates one per path and passes accept to
 * AdCloseFragment.
 */
package app.ad.fragment.adclose

import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

class SecondaryFlowPathAdStatusHandler(private val path: FlowPath) : ResultCallback2<Any> {
    /**
     * Null gives a null ordinal and falls to the empty else, while a non-null value that is not an
     * AdStatus throws ClassCastException. Because matching is by ordinal, reordering the AdStatus
     * constants changes which branch runs.
     */
    override fun accept(status: Any?) {
        // statuses are matched by their AdStatus ordinal
        when ((status as AdStatus?)?.ordinal) {
            3 -> {
                // encoded string: undo the XOR chain, then the key on the first byte
                val bytes = byteArrayOf()
                for (index in 17 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 170).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
            }
            4 -> {
                val bytes = byteArrayOf()
                // Each branch decodes its own buffer, so the loop bound and the first-byte key
                // differ per branch: 18 and 125 here, against 17 and 170 for ordinal 3.
                for (index in 18 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 125).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
            }
            6 -> {
                val bytes = byteArrayOf()
                for (index in 24 downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 194).toByte()
                EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), path.param)
            }
            else -> {

            }
        }
    }
}
