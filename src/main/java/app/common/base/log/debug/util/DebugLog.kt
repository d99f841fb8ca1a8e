package app.common.base.log.debug.util

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
