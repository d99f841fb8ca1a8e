package app.base.support.debug.log.tree

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
