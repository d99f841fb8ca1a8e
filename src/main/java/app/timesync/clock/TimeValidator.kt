/*
 * Functional interface, so callers can register a lambda that judges a system time.
 */
package app.timesync.clock

/**
 * 时间校验器
 */
fun interface TimeValidator {
    fun isValid(systemTime: Long): Boolean
}
