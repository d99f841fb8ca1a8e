package app.report.error

import app.common.log.core.Logger

class ErrorReporter<T> : oOO00OOO.o0o00.o0o00.ooOOO000.OooOOOO_2<T> {

    override fun accept(t: T) {
        val throwable = t as Throwable
        Logger.log("error", null, LogOptions.defaultOptions)
    }

    companion object {
        @JvmField
        val instance = ErrorReporter<Any>()
    }
}
