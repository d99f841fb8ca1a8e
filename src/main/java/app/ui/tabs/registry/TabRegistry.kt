/*
 * Keeps one shared map of route prefixes to values and resolves a route to the value of the first
 * registered prefix that the route starts with, passing the result to a callback. Registration is
 * synchronized and returns the shared instance so calls can be chained. Resolution reads the map
 * without locking and passes an empty string when nothing matches.
 */
package app.ui.tabs.registry

import app.base.util.debug.logging.core.DebugLog
import app.core.text.codec.cipher.TextDecoder
import shared.text.StringDecoder

class TabRegistry {

    private val entries = HashMap<String, String>()

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabRegistry() }
        val instance: TabRegistry by lazyInstance
    }

    @Synchronized
    fun register(key: String, value: String): TabRegistry {
        entries[key] = value
        DebugLog.start( TextDecoder.decode(byteArrayOf(),56))
            .append( StringDecoder.decode(byteArrayOf(),165) + entries)
        return lazyInstance.value
    }

    fun resolve(route: String, onResult: (String) -> Unit) {
        // HashMap order is unspecified, so if both "a" and "ab" are registered, route "abc" may
        // resolve through either prefix.
        val key = entries.keys.firstOrNull { prefix -> route.startsWith(prefix) }
        val value = key?.let { entries[it] } ?: ""

        // An empty registered value is handled the same as no matching prefix.
        if (value.isEmpty()) {
            val log = DebugLog.start( TextDecoder.decode(byteArrayOf(),56))
            log.flush(route +  StringDecoder.decode(byteArrayOf(),156))
            onResult("")
            return
        }

        val log = DebugLog.start( TextDecoder.decode(byteArrayOf(),56))
        log.append(route +  StringDecoder.decode(byteArrayOf(),185) + value)
        onResult(value)
    }
}
