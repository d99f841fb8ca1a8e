package com.foundation.runtime.framework.util.log

import app.base.log.TagLogger
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's xlog front: the lock kept while the xlog appender is closed, the task that opens it again, tagged loggers. */
object VLog {

    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Sets the xlog appender up again; the app's start sets it. */
    @JvmStatic
    var startupTask: Runnable? = null

    @JvmStatic
    fun tag(tag: String): TagLogger = TagLogger(tag)
}
