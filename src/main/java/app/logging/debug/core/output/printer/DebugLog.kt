package app.logging.debug.core.output.printer

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log, with the logger type this package names. */
object DebugLog : LogApi() {

    class Logger(tag: String) : TagLogger(tag)

    fun getLogger(tag: String): Logger = Logger(tag)
}
