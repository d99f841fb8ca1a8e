package app.log.core

import android.util.Log

/** Log lines of the ad and news flows: a tag, then a short description and the detail. */
object EventTracker {

    @JvmStatic
    fun info(tag: String, description: String, message: String) {
        Log.i(tag, "$description,$message")
    }

    @JvmStatic
    fun debug(tag: String, description: String, message: String) {
        Log.d(tag, "$description,$message")
    }
}
