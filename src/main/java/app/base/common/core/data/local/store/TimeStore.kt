package app.base.common.core.data.local.store

import app.base.common.core.data.local.ClickRecord
import app.base.config.SwitchConfig
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The ad limiter's counters and times, kept in the app's store (SwitchConfig). */
class TimeStore private constructor() {

    fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { SwitchConfig.getLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Single<Long> = Single.fromCallable { SwitchConfig.putLong(key, value); value }

    fun getInt(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { SwitchConfig.getInt(key, defaultValue) }

    fun putInt(key: String, value: Int): Single<Int> = Single.fromCallable { putIntSync(key, value); value }

    /** The count under [key] with its first/last write times; empty if it was never written. */
    fun getRecord(key: String): Maybe<ClickRecord> = Maybe.defer {
        val last = SwitchConfig.getLong("$key.last", 0L)
        if (last == 0L) Maybe.empty() else Maybe.just(ClickRecord(key).apply {
            count = SwitchConfig.getInt(key, 0)
            startTime = SwitchConfig.getLong("$key.start", 0L)
            lastTime = last
        })
    }

    companion object {
        private val instance = TimeStore()

        @JvmStatic
        fun getInstance(): TimeStore = instance

        @JvmStatic
        fun getIntSync(key: String, defaultValue: Int): Int = SwitchConfig.getInt(key, defaultValue)

        /** Writes a count; a count set back to 0 starts a new run. */
        @JvmStatic
        fun putIntSync(key: String, value: Int) {
            val now = System.currentTimeMillis()
            SwitchConfig.putInt(key, value)
            if (value == 0 || SwitchConfig.getLong("$key.start", 0L) == 0L) SwitchConfig.putLong("$key.start", now)
            SwitchConfig.putLong("$key.last", now)
        }
    }
}
