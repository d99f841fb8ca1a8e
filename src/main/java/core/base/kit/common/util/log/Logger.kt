/*
 * Writes debug messages to logcat under the fixed tag "Logger".
 */
package core.base.kit.common.util.log

import android.util.Log

/** The default debug log. */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
