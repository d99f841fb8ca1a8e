package app.common.log.core

import android.util.Log
import app.report.error.LogOptions

/** Writes one line under [tag] with the priority [options] give. */
object Logger {
    @JvmStatic
    fun log(tag: String, message: String?, options: LogOptions) {
        Log.println(options.priority, tag, message ?: "")
    }
}
