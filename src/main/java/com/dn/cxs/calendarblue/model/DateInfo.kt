package com.dn.cxs.calendarblue.model

import java.util.Calendar
import java.util.Date

/** The day the calendar tab shows: [month] 1 to 12, [type] the day of the week (1 Sunday to 7 Saturday). */
class DateInfo(date: Date) {
    val year: Int
    val month: Int
    val day: Int
    val type: Int

    init {
        val calendar = Calendar.getInstance().apply { time = date }
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH) + 1
        day = calendar.get(Calendar.DAY_OF_MONTH)
        type = calendar.get(Calendar.DAY_OF_WEEK)
    }

    /** The day as the calendar server's timestamp: seconds since the epoch at the start of the day. */
    fun source(): String {
        val start = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }
        return (start.timeInMillis / 1000).toString()
    }
}
