/*
 * Writes to the platform log whatever Loggers value the call is made on.
 */
package app.feed.base.core.log

import android.util.Log
import app.feed.base.core.common.Loggers

fun Loggers.debug(tag: String, message: String) {
    Log.d(tag, message)
}

fun Loggers.warn(tag: String, message: String) {
    Log.w(tag, message)
}
