package app.base.common.core.log.tag

/** The app's tagged debug log under the name this package uses. */
typealias Logger = app.base.log.DebugLog
