/*
 * String key-value store over a lazily opened TimeStore, blocking on each read and write until it
 * finishes.
 */
package app.ad.bridge

import app.storage.TimeStore
import app.strings.format.DecodedMessages

class KeyValueStore : KeyValueStore2 {

    /**
     * TimeStore.open runs on the first get or set, not at construction.
     */
    private val lazyStore = lazy { TimeStore.open() }

    override fun get(s: String?): String? = try {
        // A failed read, or a stored value that isn't a String, becomes a NoSuchElementException
        // naming the key.
        lazyStore.value.read(s).await() as String
    } catch (e: Exception) {
        throw NoSuchElementException(DecodedMessages.build(byteArrayOf(), 147, StringBuilder(), s))
    }

    /**
     * Write failures are swallowed, so callers get no signal that a value wasn't stored.
     */
    override fun set(s: String?, s1: String?) {
        try {
            lazyStore.value.write(s, s1).await()
        } catch (ignored: Exception) {
        }
    }
}
