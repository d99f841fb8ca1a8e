package app.base.core.common.util.log

import app.base.log.TagLogger

/** Makes tagged loggers. */
object LogFactory {

    class DebugLog(tag: String) : TagLogger(tag) {
        /** A warning line. */
        fun oOOooOoO(message: String) = w(message)

        /** A debug line. */
        fun oo0ooO(message: String) = d(message)
    }

    @JvmStatic
    fun create(tag: String): DebugLog = DebugLog(tag)
}
