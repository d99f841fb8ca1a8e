/*
 * Same flow as the first-step listener, but it reports step 2 and adds a different parameter entry
 * before broadcasting.
 */
package app.ui.fragment.clean

import android.view.View
import app.environment.EventDispatcher
import security.strings.StringDecoder

class SecondStepClickListener(val fragment: CleanResultFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        fragment.callback?.onFinish(fragment,true,2)
        // Set to null so repeated clicks do not call onFinish twice.
        fragment.callback = null
        val params = fragment.data.getReportParams().toMutableMap().apply {
            put(StringDecoder.decode(byteArrayOf(), 203), StringDecoder.decode(byteArrayOf(), 101))
        }
        // The event name is stored XOR-chained and decoded in place
        val bytes = byteArrayOf()
        // Walking downward means bytes[index - 1] still holds its stored value when it is used.
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (243 xor bytes[0].toInt()).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), params)
    }
}
