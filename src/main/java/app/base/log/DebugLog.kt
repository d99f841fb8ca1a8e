package app.base.log

import android.util.Log

private const val DEFAULT_TAG = "DebugLog"

/**
 * The app's tagged debug log. Messages go to the platform log; a [TagLogger] keeps its tag so a
 * class can log under one name. Packages that name their own `DebugLog.Logger` type extend [LogApi].
 */
object DebugLog : LogApi() {

    /** Logs under one tag. */
    class Logger(tag: String) : TagLogger(tag)

    override fun tag(tag: String): Logger = Logger(tag)

    override fun forTag(tag: String): Logger = Logger(tag)

    override fun create(tag: String): Logger = Logger(tag)

    override fun start(tag: String): Logger = Logger(tag)
}

/** The members of the app's debug logs. */
open class LogApi {

    open fun tag(tag: String): TagLogger = TagLogger(tag)

    open fun forTag(tag: String): TagLogger = TagLogger(tag)

    open fun create(tag: String): TagLogger = TagLogger(tag)

    open fun start(tag: String): TagLogger = TagLogger(tag)

    fun log(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    fun log(tag: Any?, message: String) {
        Log.d(tag.toString(), message)
    }

    fun log(error: Throwable, message: String) {
        Log.w(DEFAULT_TAG, message, error)
    }

    fun d(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    fun i(message: String) {
        Log.i(DEFAULT_TAG, message)
    }

    fun e(message: String) {
        Log.e(DEFAULT_TAG, message)
    }

    fun e(error: Throwable, message: String) {
        Log.e(DEFAULT_TAG, message, error)
    }

    fun debug(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    fun info(message: String) {
        Log.i(DEFAULT_TAG, message)
    }

    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(DEFAULT_TAG, message)
    }

    fun error(message: String) {
        Log.e(DEFAULT_TAG, message)
    }

    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logInfo(message: String) {
        Log.i(DEFAULT_TAG, message)
    }

    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun logError(error: Throwable, message: String) {
        Log.e(DEFAULT_TAG, message, error)
    }

    fun logException(error: Throwable, message: String) {
        Log.e(DEFAULT_TAG, message, error)
    }

}

/** Logs under one tag. */
open class TagLogger(val tag: String) {
    fun log(message: String) {
        Log.d(tag, message)
    }

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun v(message: String) {
        Log.v(tag, message)
    }

    fun i(message: String) {
        Log.i(tag, message)
    }

    fun w(message: String) {
        Log.w(tag, message)
    }

    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun logDebug(message: String) = debug(message)

    fun logInfo(message: String) = info(message)

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String) {
        Log.e(tag, message)
    }

    fun error(error: Throwable, message: String) {
        Log.e(tag, message, error)
    }

    /** Adds a line to this tag's log; returns the logger for chained calls. */
    fun append(message: String): TagLogger {
        Log.d(tag, message)
        return this
    }

    /** Writes a last line for this tag. */
    fun flush(message: String) {
        Log.d(tag, message)
    }
}
