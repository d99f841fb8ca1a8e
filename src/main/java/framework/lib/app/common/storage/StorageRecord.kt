/*
 * Persists one timestamp in a private SharedPreferences file, read and written through a single
 * lazily made instance.
 */
package framework.lib.app.common.storage

import android.content.Context
import android.content.SharedPreferences
import framework.base.common.core.app.application.AppComponentHolder

/** Kept across starts: when the app's storage was last set up ([totalByte], ms since 1970; 0 = never). */
class StorageRecord private constructor(private val prefs: SharedPreferences) {

    var totalByte: Long
        get() = prefs.getLong(KEY_TIME, 0L)
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putLong(KEY_TIME, value).apply()
        }

    companion object {
        private const val PREFS = "framework_storage_record"
        private const val KEY_TIME = "storage_time"

        /**
         * Reads AppComponentHolder.baseAppComponent, so first use must come after it is set, or
         * the lateinit read throws.
         */
        private val shared by lazy {
            val application = AppComponentHolder.baseAppComponent.application
            StorageRecord(application.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
        }

        @JvmStatic
        fun getInstance(): StorageRecord = shared
    }
}
