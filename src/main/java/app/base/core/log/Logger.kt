package app.base.core.log

import app.base.log.TagLogger

/** A logger that writes under one tag. */
typealias Logger = TagLogger

/** A logger for [tag]. */
fun createLogger(tag: String): Logger = TagLogger(tag)
