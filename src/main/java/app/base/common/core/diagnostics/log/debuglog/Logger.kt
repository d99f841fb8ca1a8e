package app.base.common.core.diagnostics.log.debuglog

/** A logger that writes under one tag. */
typealias Logger = app.base.log.TagLogger
