package app.lottie.overlay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Day checks and date text of the game stores (daily boards and counters reset on a new day). */
object DateUtils {

    /** True when [millis] is not on today's date, or when no time is known yet. */
    @JvmStatic
    fun isDifferentDay(millis: Long?): Boolean {
        if (millis == null) return true
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR) ||
            then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)
    }

    /** [date] as text in [pattern]; the date's default text when the pattern is empty or bad. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    } catch (e: IllegalArgumentException) {
        date.toString()
    }
}
