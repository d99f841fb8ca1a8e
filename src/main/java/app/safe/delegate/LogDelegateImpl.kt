/*
 * Routes log messages into SafeCallbackState's tagged log and reports debug mode whenever
 * CacheMarker holds a marker.
 */
package app.safe.delegate

import com.dn.dg.delegate.LogDelegate
import app.environment.CacheMarker

class LogDelegateImpl : LogDelegate {
    override fun log(tag: String, message: String, level: Int) {
        // Tag and level are dropped.
        SafeCallbackState.log(message)
    }

    override fun debugOn(): Boolean {
        return CacheMarker.instance.hasMarker()
    }

}
