package common.base.kit.core.util.log

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log (see [app.base.log.DebugLog]). */
object DebugLog : LogApi() {
    /** A logger for [tag]. */
    fun entry(tag: String): TagLogger = TagLogger(tag)
}
