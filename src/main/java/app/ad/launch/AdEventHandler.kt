/*
 * Adapts the view lifecycle to ad actions: attach opens an ad through AdLauncher, save reports an
 * event for the item, and detach and restore each rebuild a string and hand it to EventDispatcher.
 * The remaining callbacks are empty.
 */
package app.ad.launch

import android.content.Context
import app.ad.session.state.AdLoadRequest
import app.environment.EventDispatcher
import app.ui.layout.ItemConfig
import app.ui.layout.ViewLifecycle
import strings.codec.StringDecoder

class AdEventHandler : ViewLifecycle {
    override fun attach(context: Context, item: ItemConfig) {
        AdLauncher.openAd(context)
    }

    override fun bind(context: Context, item: AdLoadRequest) {
    }

    override fun release() {
    }

    override fun setActive(isActive: Boolean) {
    }

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }


    override fun detach(context: Context, item: AdLoadRequest) {
        // Undo the chained XOR on the inline string bytes
        val bytes = byteArrayOf()
        var index = 12
        // The loop runs from the highest index down to 1 so that each byte is XORed with its
        // predecessor while that predecessor is still in encoded form; going upward would XOR with
        // bytes already restored. Byte 0 has no predecessor and takes a fixed key instead.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 244).toByte()
        EventDispatcher.sendEvent(String(bytes))
    }

    override fun restore(context: Context, item: AdLoadRequest) {
        // Undo the chained XOR on the inline string bytes
        val bytes = byteArrayOf()
        var index = 11
        // This is the same downward pass as in detach, over indices 11 to 1, with a different key
        // for byte 0.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 119).toByte()
        EventDispatcher.sendEvent(String(bytes))
    }

    override fun save(context: Context, item: ItemConfig) {
        AdLauncher.reportEvent(item, StringDecoder.decode(byteArrayOf(), 150))
    }
}
