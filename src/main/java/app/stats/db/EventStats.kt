package app.stats.db

import app.base.common.core.data.local.store.TimeStore
import io.reactivex.rxjava3.core.Single

/** The event counters the ad limiter keeps (in [TimeStore]), as the debug console reads them. */
object EventStats {
    @JvmStatic
    fun dao(): EventStats = this

    /** How often the event [key] was counted. */
    fun count(key: String): Single<Int> = TimeStore.getInstance().getInt(key, 0)

    /** The total kept under [key], [defaultValue] if none. */
    fun total(key: String, defaultValue: Int): Single<Int> = TimeStore.getInstance().getInt(key, defaultValue)
}
