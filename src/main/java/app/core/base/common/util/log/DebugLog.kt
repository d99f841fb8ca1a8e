/*
 * Hands out per-tag loggers that write straight to the platform log. create and getLogger both
 * return a new Logger for the tag.
 */
package app.core.base.common.util.log

import android.util.Log

/** Tagged debug logs. */
object DebugLog {

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    /** Writes to the platform log under [tag]. */
    class Logger(val tag: String) {
        fun log(message: String) {
            Log.d(tag, message)
        }

        fun debug(message: String) {
            Log.d(tag, message)
        }

        // Unlike log and debug, which write at debug level, this writes at info level. error
        // writes at error level.
        fun write(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
