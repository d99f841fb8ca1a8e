package app.base.core.lib.data.cache

import app.base.config.SwitchConfig

/** Texts (e.g. a list as JSON) kept under a key with the time they were saved, in the app's key-value store. */
object CacheStore {

    private const val TIME_SUFFIX = "#time"

    /** A saved text and when it was saved (milliseconds). */
    class Entry(val success: String, val timestamp: Long)

    fun get(key: String): Entry? {
        val text = SwitchConfig.getString(key, null) ?: return null
        return Entry(text, SwitchConfig.getLong(key + TIME_SUFFIX, 0L))
    }

    fun put(key: String, value: String) {
        SwitchConfig.save(key, value)
        SwitchConfig.putLong(key + TIME_SUFFIX, System.currentTimeMillis())
    }
}
