package app.common.base.core.util.log

import app.base.log.TagLogger

/** Loggers scoped to one part of the app. */
object VLog {

    @JvmStatic
    fun scoped(scope: String): TagLogger = TagLogger(scope)
}
