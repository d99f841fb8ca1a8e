package app.main.kit.core.ext.log

import android.util.Log

/** Debug log of the main-screen kit. */
object KitLog {
    private const val TAG = "KitLog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
