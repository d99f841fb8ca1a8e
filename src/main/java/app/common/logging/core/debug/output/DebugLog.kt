package app.common.logging.core.debug.output

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
