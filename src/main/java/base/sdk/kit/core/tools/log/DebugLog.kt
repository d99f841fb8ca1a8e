package base.sdk.kit.core.tools.log

import app.base.log.LogApi
import app.base.log.TagLogger

/** The app's tagged debug log, with the logger type this package names. */
object DebugLog : LogApi() {

    class Logger(tag: String) : TagLogger(tag)

    override fun tag(tag: String): Logger = Logger(tag)

    override fun forTag(tag: String): Logger = Logger(tag)

    override fun create(tag: String): Logger = Logger(tag)

    override fun start(tag: String): Logger = Logger(tag)
}
