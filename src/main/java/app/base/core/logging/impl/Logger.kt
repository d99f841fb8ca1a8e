package app.base.core.logging.impl

/** The app's tagged debug log under the name this package uses. */
typealias Logger = app.base.log.DebugLog
