package com.app.common.base.util.log

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log (see [app.base.log.DebugLog]). */
object DebugLog : LogApi() {
    /** A logger for [tag]. */
    fun createLogger(tag: String): TagLogger = TagLogger(tag)
}
