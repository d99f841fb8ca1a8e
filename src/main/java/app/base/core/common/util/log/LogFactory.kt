package app.base.core.common.util.log

import app.base.log.TagLogger

/** Makes tagged loggers. */
object LogFactory {

    class DebugLog(tag: String) : TagLogger(tag)

    @JvmStatic
    fun create(tag: String): DebugLog = DebugLog(tag)
}
