/*
 * Keeps switches, counters, times and texts in one private shared-preferences file opened through
 * the app component's context. Every getter returns the caller's default for an absent key, and
 * several methods are aliases over the same keys: getSwitch/getBoolean, setSwitch/putBoolean,
 * setLong/save(Long)/putLong, setInt/putInt.
 */
package app.base.config

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/**
 * The app's small key-value store (switches, times, counters, saved texts), kept in the
 * application's shared preferences.
 */
object SwitchConfig {

    private const val FILE_NAME = "switch_config"

    /**
     * Lets Java callers reach the object as SwitchConfig.getInstance().
     */
    @JvmStatic
    val instance: SwitchConfig
        get() = this

    /**
     * Opened on first access, not at class load, so the app component must already hold a context
     * by then; later calls share this instance.
     */
    private val preferences: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /** The preferences behind the store. */
    @JvmStatic
    fun prefs(): SharedPreferences = preferences

    @JvmStatic
    fun getSwitch(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun setSwitch(key: String, value: Boolean) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun setLong(key: String, value: Long) = putLong(key, value)

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun setInt(key: String, value: Int) = putInt(key, value)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /** Saves a time (or any long) under [key]. */
    @JvmStatic
    fun save(key: String, value: Long) {
        putLong(key, value)
    }

    /** Saves a text under [key]. */
    @JvmStatic
    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
