package app.calendar.common.util.cache.store

import android.content.Context
import app.environment.AppProxy
import common.util.json.GsonUtil

/** The calendar module's stores. */
object TimeStore {

    /** Entities kept as JSON with the time they were stored, in the app's preferences. */
    val cache = Cache()

    /** A stored entity: [stamp] the time it was stored (ms), [json] the entity. */
    class Entry(val stamp: String, val json: String?)

    class Cache {
        private val prefs by lazy { AppProxy.context.getSharedPreferences("calendar_cache", Context.MODE_PRIVATE) }

        fun put(key: String, value: Any) {
            prefs.edit()
                .putString(key, GsonUtil.gson().toJson(value))
                .putString("$key#stamp", System.currentTimeMillis().toString())
                .apply()
        }

        /** The entry stored under [key], or null. */
        fun get(key: String): Entry? {
            val json = prefs.getString(key, null) ?: return null
            return Entry(prefs.getString("$key#stamp", null).orEmpty(), json)
        }
    }
}
