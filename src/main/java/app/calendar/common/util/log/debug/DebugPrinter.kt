package app.calendar.common.util.log.debug

import android.util.Log

/** The calendar module's debug log. */
object DebugPrinter {
    private const val TAG = "Calendar"

    @JvmStatic
    fun print(message: String) {
        Log.d(TAG, message)
    }
}
