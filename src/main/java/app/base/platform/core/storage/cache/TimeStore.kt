package app.base.platform.core.storage.cache

import app.base.config.SwitchConfig
import io.reactivex.Observable

/** Cached JSON texts with the time they were stored, kept in the app's key-value store ([SwitchConfig]). */
class TimeStore private constructor() {

    private val entries = Entries()

    fun entries(): Entries = entries

    class Entries {
        /** Emits the entry stored under [key]; completes without one when nothing is stored. */
        fun observe(key: String): Observable<CacheEntry> = Observable.create { emitter ->
            val json = SwitchConfig.getString(key + JSON, null)
            if (json == null) {
                emitter.onComplete()
            } else {
                emitter.onNext(CacheEntry(json, SwitchConfig.getLong(key + TIME, 0L)))
            }
        }

        /** Stores [json] under [key] with the current time. */
        fun put(key: String, json: String) {
            SwitchConfig.save(key + JSON, json)
            SwitchConfig.save(key + TIME, System.currentTimeMillis())
        }
    }

    companion object {
        private const val JSON = "#json"
        private const val TIME = "#time"

        @JvmField
        val SHARED = TimeStore()
    }
}
