package app.core.base.common.util.log

import android.util.Log
import app.base.log.TagLogger

/** Tagged debug logs. */
object DebugLog {

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)

    /** Writes to the platform log under its tag, as [TagLogger] does. */
    class Logger(tag: String) : TagLogger(tag) {
        fun write(message: String) {
            Log.i(tag, message)
        }
    }
}
