package app.base.util.log

/** The app's tagged debug log under the name this package uses. */
typealias AppLog = app.base.log.DebugLog
