package app.common.debug.logging.output.console

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
