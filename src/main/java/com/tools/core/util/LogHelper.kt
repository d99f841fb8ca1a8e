package com.tools.core.util

import android.util.Log

/** Writes a debug line to the system log. */
object LogHelper {
    @JvmStatic
    fun log(message: String) {
        Log.d("LogHelper", message)
    }
}
