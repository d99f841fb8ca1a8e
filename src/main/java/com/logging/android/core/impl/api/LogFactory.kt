/*
 * Makes a new tagged logger on every call; none is cached.
 */
package com.logging.android.core.impl.api

import app.base.log.TagLogger

/** Makes tagged loggers. */
object LogFactory {

    class Logger(tag: String) : TagLogger(tag)

    @JvmStatic
    fun getLogger(tag: String): Logger = Logger(tag)
}
