package app.base.storage

import android.content.Context
import app.base.di.AppComponentHolder
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The app's cache of values by key, each kept as JSON with the time it was stored, in the
 * application's shared preferences; read and written through Rx.
 */
object SwitchConfig {

    @JvmStatic
    val instance: SwitchConfig
        get() = this

    private val gson = Gson()

    private val preferences by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("cache_entries", Context.MODE_PRIVATE)
    }

    fun query(key: String): Query = Query(key)

    /** Stores [value] under [key] (a text as it is, anything else as JSON); gives the stored entry. */
    fun put(key: String, value: Any): Single<CacheEntry> = Single.fromCallable {
        val json = if (value is CharSequence) value.toString() else gson.toJson(value)
        val entry = CacheEntry(key, json, System.currentTimeMillis())
        preferences.edit().putString(key, json).putLong(key + "#time", entry.updateTime).apply()
        entry
    }

    private fun read(key: String): CacheEntry? {
        val json = preferences.getString(key, null) ?: return null
        return CacheEntry(key, json, preferences.getLong(key + "#time", 0L))
    }

    class Query(private val key: String) {
        private var default: CacheEntry? = null

        fun defaultValue(entry: CacheEntry): Query = apply { default = entry }

        /** The entry under the key, else the default value. */
        fun asObservable(): Observable<CacheEntry> = Observable.fromCallable { read(key) ?: default!! }
    }
}
