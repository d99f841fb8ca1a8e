package app.base.core.lib.util.report

import app.base.log.TagLogger

/** Reports what went wrong or what to tell, on named channels of the app's log. */
object Reporter {

    fun of(tag: String): Channel = Channel(tag)

    /** One named channel: errors with their cause, and plain messages. */
    class Channel(tag: String) : TagLogger(tag) {
        fun message(message: String) {
            info(message)
        }
    }
}
