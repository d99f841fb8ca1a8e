package core.base.app.util.log.output

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log (see [app.base.log.DebugLog]). */
object DebugLog : LogApi() {
    /** Writes [message] to the default log. */
    fun print(message: String) = log(message)
}
