package app.core.base.common.date

import com.haibin.calendarview.Calendar

/** The day picked on the calendar (month 1 to 12); null until one is picked. */
object DateManager {

    @Volatile
    private var selectedDate: Calendar? = null

    @JvmStatic
    fun getSelectedDate(): Calendar? = selectedDate

    @JvmStatic
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        selectedDate = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
        }
    }
}
