package app.core.base.common.data.time

import app.base.config.SwitchConfig

/** Counts kept with the time they were last saved: how many times a daily job has run, and when. */
object TimeStore {

    /** A saved [count] and the time it was saved ([timeMillis], ms since 1970). */
    class Record(val count: Int, val timeMillis: Long)

    /** The record under [key], or null if none was saved. */
    @JvmStatic
    fun load(key: String): Record? {
        val time = SwitchConfig.getLong("$key.time", -1L)
        if (time < 0L) return null
        return Record(SwitchConfig.getInt("$key.count", 0), time)
    }

    /** Saves [count] under [key] with the current time. */
    @JvmStatic
    fun save(key: String, count: Int) {
        SwitchConfig.putInt("$key.count", count)
        SwitchConfig.putLong("$key.time", System.currentTimeMillis())
    }
}
