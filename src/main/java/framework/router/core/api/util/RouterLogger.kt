/*
 * Implements ARouter's ILogger over android.util.Log, gated by two process-wide flags: showLog
 * enables every method, and showStackTrace adds throwables to errors and turns on monitor output.
 */
package framework.router.core.api.util

import android.util.Log
import com.alibaba.android.arouter.facade.template.ILogger

/** The router's log, also given to ARouter; it writes only once [showLog] is on. */
class RouterLogger(private val tag: String = "Router") : ILogger {

    /**
     * The flags live in the companion, so calling showLog on any one logger switches it for every
     * RouterLogger.
     */
    companion object {
        @JvmStatic
        @Volatile
        var showLog = false

        @JvmStatic
        @Volatile
        var showStackTrace = false
    }

    override fun showLog(isShowLog: Boolean) {
        showLog = isShowLog
    }

    override fun showStackTrace(isShowStackTrace: Boolean) {
        showStackTrace = isShowStackTrace
    }

    override fun debug(tag: String?, message: String?) {
        // A null tag falls back to the constructor's tag, and a null message is logged as an empty
        // string.
        if (showLog) Log.d(tag ?: this.tag, message.orEmpty())
    }

    override fun info(tag: String?, message: String?) {
        if (showLog) Log.i(tag ?: this.tag, message.orEmpty())
    }

    override fun warning(tag: String?, message: String?) {
        if (showLog) Log.w(tag ?: this.tag, message.orEmpty())
    }

    override fun error(tag: String?, message: String?) {
        if (showLog) Log.e(tag ?: this.tag, message.orEmpty())
    }

    override fun error(tag: String?, message: String?, throwable: Throwable?) {
        // Without showStackTrace the throwable is dropped and only the message is written.
        if (showLog) Log.e(tag ?: this.tag, message.orEmpty(), if (showStackTrace) throwable else null)
    }

    override fun monitor(message: String?) {
        if (showLog && showStackTrace) Log.d(tag, message.orEmpty())
    }

    override fun isMonitorMode(): Boolean = showStackTrace

    override fun getDefaultTag(): String = tag
}
