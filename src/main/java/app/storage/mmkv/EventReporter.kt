/*
 * Sends an event through EventDispatcher.broadcast as a map of five decoded keys to the event,
 * type, source, config data and plan id passed to report.
 */
package app.storage.mmkv

import android.content.Context
import app.base.core.common.di.holder.AppComponentHolder2
import app.environment.EventDispatcher
import app.util.text.codec.decoder.TextDecoder
import android.util.ArrayMap
import support.text.StringDecoder

object EventReporter {

    /**
     * Resolved from the app component each time it is read.
     */
    private val context: Context
        get() = AppComponentHolder2.baseAppComponent.getContext()

    fun report(event: String, type: String, source: String, configData: String, planId: String) {
        val data = ArrayMap<String, String>()
        data.put(TextDecoder.decode(byteArrayOf(), 146), event)
        data.put(StringDecoder.decode(byteArrayOf(), 31), type)
        data.put(StringDecoder.decode(byteArrayOf(), 111), source)
        data.put(TextDecoder.decode(byteArrayOf(), 33), configData)
        data.put(StringDecoder.decode(byteArrayOf(), 84),planId)
        EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 142), data)
        // Clearing after broadcast empties the same map instance that was handed to the
        // dispatcher.
        data.clear()
    }
}
