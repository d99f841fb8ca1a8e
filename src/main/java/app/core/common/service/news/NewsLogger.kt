package app.core.common.service.news

import app.log.core.LoggerBase

/** Logger of the news screens and widget. */
object NewsLogger : LoggerBase() {
    override fun getTag(): String = tag
}
