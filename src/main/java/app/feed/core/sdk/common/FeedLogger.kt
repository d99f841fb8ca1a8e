package app.feed.core.sdk.common

import app.log.core.LoggerBase

/** Logger of the content-feed SDK calls. */
object FeedLogger : LoggerBase() {
    override fun getTag(): String = tag
}
