/*
 * Relays ad status changes for one flow path: load, failure and show each dispatch an event
 * carrying the path's parameters through EventDispatcher, and closing runs the stored action.
 */
package app.flow.ui.plaque

import com.tz.gg.appproxy.config.bean.FlowPath
import app.ad.session.state.AdStatusObserver
import app.environment.EventDispatcher
import tasks.Action

class FlowStepCallbacks(
    private val action: Action,
    private val path: FlowPath
) : AdStatusObserver() {

    override fun onLoaded() {
        EventDispatcher.dispatch(decode(byteArrayOf(), 173), path.param)
    }

    override fun onFailed() {
        EventDispatcher.dispatch(decode(byteArrayOf(), 217), path.param)
    }

    override fun onShown() {
        EventDispatcher.dispatch(decode(byteArrayOf(), 44), path.param)
    }

    override fun onClosed() {
        action.execute()
    }

    // Undoes the chained XOR: each byte is XORed with the one before it, the first one with the key
    private fun decode(bytes: ByteArray, key: Int): String {
        // Walks from the end so each byte is XORed with its predecessor while that one is still
        // encoded.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
