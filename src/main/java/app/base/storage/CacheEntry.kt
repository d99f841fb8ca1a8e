package app.base.storage

/** A value kept in the cache store: its [key], its JSON text and the time (ms) it was stored. */
class CacheEntry(val key: String, val value: String = "", val updateTime: Long = 0L)
