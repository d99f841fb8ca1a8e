/*
 * Replaces the fragment's status text with a fixed message whenever an observed Result2 has a true
 * payload; any other payload leaves the text unchanged. The message is joined from three decoded
 * parts.
 */
package app.clean.junk.result

import androidx.lifecycle.Observer
import com.clean.junk.ui.databinding.page.ScanResultBinding
import app.feed.callback.Result2
import com.util.text.codec.core.StringDecoder

class StatusTextObserver<T>(val fragment: ScanResultFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as Result2<*>)
        // Comparing with the literal true also skips a null payload.
        if (t.payload == true) {
            with((fragment.binding as ScanResultBinding).statusText) {
                // The parts are appended in order: a chained-XOR block, a StringDecoder result,
                // then a second chained-XOR block with its own seed.
                text = buildString {
                    val bytes = byteArrayOf()
                    // Undo the chained XOR encoding in place.
                    for (i in 23 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (128 xor bytes[0].toInt()).toByte()
                    append(String(bytes, Charsets.UTF_8))
                    append(StringDecoder.decode(byteArrayOf(), 34))
                    val tail = byteArrayOf()
                    // Undo the chained XOR encoding in place.
                    for (i in 29 downTo 1) {
                        tail[i] = (tail[i].toInt() xor tail[i - 1].toInt()).toByte()
                    }
                    tail[0] = (162 xor tail[0].toInt()).toByte()
                    append(String(tail, Charsets.UTF_8))
                }
            }
        }
    }
}
