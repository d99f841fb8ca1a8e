package app.report.error

import app.common.log.core.Logger

class ErrorReporter<T : Any> : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        val throwable = t as Throwable
        Logger.log("error", null, LogOptions.defaultOptions)
    }

    companion object {
        @JvmField
        val instance = ErrorReporter<Any>()
    }
}
