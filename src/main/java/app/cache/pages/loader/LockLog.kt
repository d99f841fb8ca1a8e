package app.cache.pages.loader

import app.base.log.DebugLog
import app.base.log.TagLogger

/** Log of the lock-screen pages, under the tag [LockStrings] holds. */
object LockLog {
    fun logger(): TagLogger = DebugLog.forTag(LockStrings.tag)
}
