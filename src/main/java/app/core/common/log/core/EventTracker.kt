package app.core.common.log.core

import android.util.Log

/** Log lines of the web page's loading steps. */
object EventTracker {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
