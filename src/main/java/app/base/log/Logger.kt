/*
 * Static debug and error calls to the platform log, taking a tag per message.
 */
package app.base.log

import android.util.Log

/** Tag-and-message log calls. */
object Logger {

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
