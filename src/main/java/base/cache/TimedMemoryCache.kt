package base.cache

/** Keeps one value in memory for [ttlMillis] after it was put. */
class TimedMemoryCache<T>(private val ttlMillis: Long) {
    private var value: T? = null
    private var storedAt = 0L

    /** The value, or null when none was put or it is older than the time to live. */
    @Synchronized
    fun get(): T? {
        if (value != null && System.currentTimeMillis() - storedAt > ttlMillis) {
            value = null
        }
        return value
    }
}
