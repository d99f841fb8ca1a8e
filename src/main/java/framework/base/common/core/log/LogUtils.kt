/*
 * Logs a message under LogConfig's tag, at debug level in debug mode and info level otherwise.
 */
package framework.base.common.core.log

import android.util.Log
import framework.base.common.core.log.config.LogConfig

object LogUtils {
    @JvmStatic
    fun log(message: String) {
        if (LogConfig.debug) Log.d(LogConfig.tag, message) else Log.i(LogConfig.tag, message)
    }
}
