package app.base.platform.core.tools.logging.output

/** A logger that writes under one tag. */
typealias Logger = app.base.log.TagLogger
