/*
 * Static helpers that write tagged lines straight to the platform log. logInfo and info make the
 * same info-level write, log writes at debug level and warn at warning level.
 */
package app.crash.handler

import android.util.Log

/** Tagged log lines of the app's flows. */
object ReportLogger {

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}
