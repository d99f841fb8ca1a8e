package app.lib.debug.core.output.xlog

import android.util.Log
import app.base.log.LogApi
import app.base.log.TagLogger
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's tagged debug log (see [app.base.log.DebugLog]) with the lock that guards the xlog output. */
object DebugLog : LogApi() {

    /** Held for reading while a line is written to the xlog output. */
    val lock = ReentrantReadWriteLock()

    class Logger(tag: String) : TagLogger(tag) {
        fun errorf(error: Throwable, format: String, vararg args: Any?) {
            Log.e(tag, String.format(format, *args), error)
        }
    }

    fun getLogger(tag: String): Logger = Logger(tag)
}
