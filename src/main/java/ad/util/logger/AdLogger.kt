/*
 * Sends a named event through EventDispatcher: the name is put into a one-entry map under a
 * decoded key, and the map is broadcast under a decoded channel name.
 */
package ad.util.logger

import android.content.Context
import app.base.di.component.scope.holder.AppComponentHolder2
import app.common.text.codec.impl.decode.TextDecoder
import app.environment.EventDispatcher
import android.util.ArrayMap
import core.text.StringDecoder

object AdLogger {

    private fun getContext(): Context {
        return AppComponentHolder2.baseAppComponent.appContext()
    }

    fun logEvent(eventName: String) {
        val params = ArrayMap<String, String>()
        params.put(StringDecoder.decode(byteArrayOf(), 171), eventName)
        EventDispatcher.broadcast(TextDecoder.decode(byteArrayOf(), 117), params)
        // The map is emptied once broadcast returns, so anything still holding this same map
        // instance sees no entries.
        params.clear()
    }
}
