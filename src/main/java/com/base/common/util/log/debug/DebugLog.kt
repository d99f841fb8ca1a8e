package com.base.common.util.log.debug

import app.base.log.TagLogger

/** Tagged debug logs under the name this package uses. */
object DebugLog {

    @JvmStatic
    fun forTag(tag: String): Logger = Logger(tag)

    class Logger(tag: String) : TagLogger(tag) {
        /** A line about a job's outcome. */
        fun logStatus(message: String) = i(message)
    }
}
