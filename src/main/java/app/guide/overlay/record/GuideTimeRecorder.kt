/*
 * Persists one click time in a private preferences file through a single lazily created instance;
 * the file is opened on the first save, not when the instance is made.
 */
package app.guide.overlay.record

import android.content.Context
import app.context.AppContext

/** Keeps the time the user last clicked a spotlight guide. */
class GuideTimeRecorder private constructor() {

    private val prefs by lazy { AppContext.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }

    fun saveClickTime(time: Long) {
        // apply queues the disk write and returns at once, so the caller is not blocked.
        prefs.edit().putLong(KEY_CLICK_TIME, time).apply()
    }

    companion object {
        private const val PREFS = "guide_record"
        private const val KEY_CLICK_TIME = "click_time"
        private val INSTANCE by lazy { GuideTimeRecorder() }

        @JvmStatic
        fun getInstance(): GuideTimeRecorder = INSTANCE
    }
}
