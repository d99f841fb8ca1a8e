package app.base.common.core.log.util

/** The app's tagged debug log under the name this package uses. */
typealias LogKit = app.base.log.DebugLog
