/*
 * On click, reports finish with step 1 to the fragment's callback, then broadcasts an event with
 * the data's report parameters plus one added entry.
 */
package app.ui.fragment.clean

import android.view.View
import app.common.util.text.codec.TextDecoder
import app.environment.EventDispatcher
import security.strings.StringDecoder

class FirstStepClickListener(val fragment: CleanResultFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.callback?.onFinish(fragment,true,1)
        // Clearing the callback stops a second click from reporting finish again.
        fragment.callback = null
        val params = fragment.data.getReportParams().toMutableMap().apply {
            put(StringDecoder.decode(byteArrayOf(), 240), TextDecoder.decode(byteArrayOf(), 73))
        }
        // The event name is stored XOR-chained and decoded in place
        val bytes = byteArrayOf()
        // Goes backwards so each byte is combined with its predecessor's value before that
        // predecessor changes.
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (243 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }
}
