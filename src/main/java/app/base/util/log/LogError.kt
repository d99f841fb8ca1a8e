package app.base.util.log

/** Logs this error with [message]. */
fun Throwable.logError(message: String) {
    app.base.log.DebugLog.logError(this, message)
}
