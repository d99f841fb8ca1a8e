/*
 * Stores callbacks keyed by hash code and passes each one to a consumer on dispatch, all under one
 * lock.
 */
package broadcast

import android.util.ArrayMap
import shared.util.core.callback.ResultConsumer

class CallbackRegistry<CB> {

    val callbacks = ArrayMap<Int, CB>()

    // Callbacks are keyed by their hash code, so an equal callback is only kept once
    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // An unequal callback with a matching hash code is not added either.
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }

    fun dispatch(consumer: ResultConsumer<CB>) {
        synchronized(callbacks) {
            for (index in 0 until callbacks.size) {
                val callback = callbacks.valueAt(index)
                try {
                    consumer.accept(callback)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
