package app.common.kit.core.util.log

/** The app's tagged debug log under the name this package uses. */
typealias DebugLog = app.base.log.DebugLog
