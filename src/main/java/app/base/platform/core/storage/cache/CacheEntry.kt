package app.base.platform.core.storage.cache

/** A cached JSON text and the time (ms) it was stored. */
class CacheEntry(val json: String, val timestamp: Long)
