/*
 * Measures the calendar-day gap between the timestamp saved in AppInfo and now, answers true only
 * when that gap is zero, and caches the answer for three hours. shouldShowToday returns the cached
 * value while it lasts and otherwise recomputes and stores it.
 */
package app.console.props

import app.base.util.cache.ExpiringValue
import app.base.util.log.AppLog
import app.environment.AppInfo
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import support.strings.StringDecoder

class DailyGate {
    companion object {
        // 检测结果缓存3小时
        @JvmField
        val cachedFlag = ExpiringValue<Boolean>(TimeUnit.HOURS.toMillis(3))

        @JvmStatic
        fun shouldShowToday(): Boolean = cachedFlag.get() ?: run {

            val lastOpen = AppInfo.savedLong.value

            val today = System.currentTimeMillis()

            // A stamp below 1000, or one that is not earlier than now, counts as zero days and so
            // yields true.
            val daysSinceLastOpen = if (lastOpen < 1000 || today <= lastOpen) {
                0
            } else {
                run {
                    val lastCal = Calendar.getInstance().apply { timeInMillis = lastOpen }
                    val todayCal = Calendar.getInstance().apply { timeInMillis = today }

                    val dayOfYearLast = lastCal.get(Calendar.DAY_OF_YEAR)
                    val dayOfYearToday = todayCal.get(Calendar.DAY_OF_YEAR)
                    val yearLast = lastCal.get(Calendar.YEAR)
                    val yearToday = todayCal.get(Calendar.YEAR)

                    // Any change of year gives 365, so December 31 to January 1 counts as 365
                    // days, not 1.
                    if (yearLast != yearToday) 365
                    else if (dayOfYearLast != dayOfYearToday) abs(dayOfYearToday - dayOfYearLast)
                    else 0
                }.also { AppLog.log(StringDecoder.decode(byteArrayOf(), 232) + it) }.coerceAtLeast(0)
            }
            val shouldShow = daysSinceLastOpen < 1

            cachedFlag.set(shouldShow)

            shouldShow
        }
    }
}
