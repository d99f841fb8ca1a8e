package app.base.platform.core.tools.logging

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
