/*
 * Handles a click on the fingerprint screen's action. It copies the view model's report
 * parameters, adds one entry and broadcasts them under a name rebuilt from bytes. It then passes
 * the slot config's result to the fragment's pending result callback.
 */
package app.ui.fingerprint2

import android.view.View
import app.environment.EventDispatcher
import codec.StringDecoder
import util.text.StringCipher

class ActionClickListener(private val fragment: FingerprintFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // toMutableMap gives a new map, so the added entry never changes the view model's own
        // parameters.
        val eventParams = fragment.viewModel.getReportParams().toMutableMap()
        eventParams[StringDecoder.decode(byteArrayOf(), 86)] = StringCipher.decode(byteArrayOf(), 152)

        // Undo the chained XOR on the bytes in place, back to front
        val bytes = byteArrayOf()
        var index = 16
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (bytes[0].toInt() xor 243).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), eventParams)

        val enabled = fragment.viewModel.slotConfig.component.result
        val callback = fragment.resultCallback
        if (callback != null) {
            callback.onResult(fragment, enabled)
        }
        // The callback is cleared after use, so a later click finds it null and does not report
        // again.
        fragment.resultCallback = null
    }
}
