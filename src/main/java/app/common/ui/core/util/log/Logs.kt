package app.common.ui.core.util.log

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log, with the logger type this package names. */
object Logs : LogApi() {

    class Logger(tag: String) : TagLogger(tag)

    override fun tag(tag: String): Logger = Logger(tag)
}
