package com.base.lib.core.log.util

import android.util.Log

/** Tagged debug logging. */
object Logger {

    class Printer(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }
    }

    @JvmStatic
    fun tag(tag: String): Printer = Printer(tag)
}
