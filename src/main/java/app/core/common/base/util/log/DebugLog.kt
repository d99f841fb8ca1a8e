package app.core.common.base.util.log

/** The app's tagged debug logs under the name the lottery code uses. */
typealias DebugLog = app.core.base.common.util.log.DebugLog
