package app.report.error

import android.util.Log

/** How the error reporter writes a line: its Android log priority. */
class LogOptions(val priority: Int) {
    companion object {
        @JvmField
        val defaultOptions = LogOptions(Log.ERROR)
    }
}
