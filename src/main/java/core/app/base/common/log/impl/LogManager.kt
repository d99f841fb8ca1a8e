package core.app.base.common.log.impl

import app.base.log.TagLogger

/** Hands out tagged loggers (see [app.base.log.DebugLog]). */
object LogManager {
    /** Logs under one tag. */
    class Logger(tag: String) : TagLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
