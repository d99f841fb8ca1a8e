/*
 * Handles ViewLifecycle callbacks for an ad view. Five callbacks (release, setActive when visible,
 * detach, onCreate and restore) each decode a fixed byte array into a string and send it through
 * EventDispatcher. attach opens an ad through AdLauncher, and save reports an event for the given
 * item config. detach also deactivates a KotsCapable context, while bind, onDestroy and onResume
 * do nothing.
 */
package app.ad.launch

import android.content.Context
import app.ad.session.state.AdLoadRequest
import app.environment.EventDispatcher
import app.kots.lifecycle.KotsCapable
import app.text.codec.TextDecoder
import app.ui.layout.ItemConfig
import app.ui.layout.ViewLifecycle

class LifecycleHandler : ViewLifecycle {

    override fun release() {
        // 异或解码字符串
        val bs = byteArrayOf()
        // Decoding runs from the last index down to 1, so each byte is XORed with its predecessor
        // while that predecessor is still encoded; looping upward would XOR against bytes that
        // were already decoded.
        for (i1 in 21 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        // Index 0 has no predecessor, so it is XORed with a per-method constant instead.
        bs[0] = (bs[0].toInt() xor 130).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
    }

    override fun setActive(visible : Boolean) {
        // Only the visible case dispatches an event; setActive(false) does nothing in this
        // handler.
        if (visible) {
            // 异或解码字符串
            val bs = byteArrayOf()
            for (i1 in 23 downTo 1) {
                bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 107).toByte()
            EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
        }
    }

    override fun attach(context : Context, itemConfig : ItemConfig) {
        AdLauncher.openAd(context)
    }

    override fun detach(context : Context, adLoadRequest : AdLoadRequest) {
        // 异或解码字符串
        val bs = byteArrayOf()
        for (i1 in 19 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 212).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
        // After the event is dispatched, a context that implements KotsCapable is also switched
        // inactive; any other context only receives the event.
        if (context is KotsCapable) {
            context.setActive(false)
        }
    }

    override fun onCreate() {
        // 异或解码字符串
        val bs = byteArrayOf()
        for (i1 in 22 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 239).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
    }

    override fun restore(context : Context, adLoadRequest : AdLoadRequest) {
        // 异或解码字符串
        val bs = byteArrayOf()
        for (i1 in 18 downTo 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 144).toByte()
        EventDispatcher.dispatch(String(bs, Charsets.UTF_8))
    }

    override fun save(context : Context, itemConfig : ItemConfig) {
        // The event text comes from TextDecoder.restore with key 170 and is reported together with
        // the given item config.
        AdLauncher.reportEvent(itemConfig, TextDecoder.restore(byteArrayOf(), 170))
    }

    override fun bind(context : Context, adLoadRequest : AdLoadRequest) {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
    }
}
