/*
 * Stores the first-start timestamp in private SharedPreferences, and StartupJob subtracts it from
 * the current time to count days since the first start.
 */
package framework.lib.app.init.delegate

import android.content.Context
import android.content.SharedPreferences
import framework.base.common.core.app.application.AppComponentHolder

/** Kept across starts: when the app was first started ([startTime], ms since 1970; 0 = not yet). */
class StartupClock private constructor(private val prefs: SharedPreferences) {

    /**
     * Reads 0 until it is set, so StartupJob's day count is then currentTimeMillis divided by
     * 86,400,000, the whole span since 1970.
     */
    var startTime: Long
        get() = prefs.getLong(KEY_START, 0L)
        set(value) {
            prefs.edit().putLong(KEY_START, value).apply()
        }

    companion object {
        private const val PREFS = "framework_startup_clock"
        private const val KEY_START = "first_start"

        @JvmStatic
        val instance by lazy {
            val application = AppComponentHolder.baseAppComponent.application
            StartupClock(application.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
        }
    }
}
