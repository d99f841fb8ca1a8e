package app.ui.data.prefs

import android.content.SharedPreferences
import app.storage.AppHolder

/** One-time flags in a preferences file of their own: a flag reads true once it is set. */
class FlagStore private constructor() {

    private val preferences: SharedPreferences by lazy {
        AppHolder.application.getSharedPreferences("flag_store", 0)
    }

    fun getFlag(key: String): Boolean = preferences.getBoolean(key, false)

    fun setFlag(key: String) {
        preferences.edit().putBoolean(key, true).apply()
    }

    companion object {
        private val lazyInstance by lazy { FlagStore() }

        @JvmStatic
        fun getInstance(): FlagStore = lazyInstance
    }
}
