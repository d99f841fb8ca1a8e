package core.base.config.debug.level

import android.util.Log

/** Which log levels are written. */
object LogLevel {
    /** Lowest level written: 1 = verbose ... 6 = error (as [Log]'s levels less one). */
    @JvmStatic
    var minLevel: Int = Log.DEBUG - 1

    /** Whether messages of [level] are written. */
    @JvmStatic
    fun isEnabled(level: Int): Boolean = level >= minLevel
}
