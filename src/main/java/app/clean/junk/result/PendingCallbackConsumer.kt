/*
 * Passes a Boolean result to the fragment's pending callback, then clears it so a later result
 * goes nowhere.
 */
package app.clean.junk.result

import app.feed.callback.ResultCallback2

class PendingCallbackConsumer<T>(val fragment: ScanResultFragment) : ResultCallback2<Any> {
    override fun accept(o: Any) {
        val b = o as Boolean
        with(fragment) {
            pendingCallback?.onResult(this, b)
            pendingCallback = null
        }
    }
}
