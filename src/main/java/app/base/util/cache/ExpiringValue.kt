package app.base.util.cache

import android.os.SystemClock

/** A value that is forgotten [lifetimeMillis] after it was set. */
class ExpiringValue<T>(private val lifetimeMillis: Long) {

    private var value: T? = null
    private var setAt = 0L

    /** The value, or null when none was set or it has expired. */
    @Synchronized
    fun get(): T? {
        if (value != null && SystemClock.elapsedRealtime() - setAt > lifetimeMillis) {
            value = null
        }
        return value
    }

    @Synchronized
    fun set(newValue: T?) {
        value = newValue
        setAt = SystemClock.elapsedRealtime()
    }
}
