package app.ad.log

import app.base.log.DebugLog
import app.base.log.TagLogger

/** Log of the news feed. */
object FeedLog {
    fun logger(): TagLogger = DebugLog.forTag(FeedLog::class.java.simpleName)
}
