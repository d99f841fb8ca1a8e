package app.base.lib.common.log.debug

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
