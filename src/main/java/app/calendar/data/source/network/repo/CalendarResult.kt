package app.calendar.data.source.network.repo

/** The outcome of a calendar request: its data, or an error message. */
sealed class CalendarResult<out T> {
    class Success<out T>(val data: T?) : CalendarResult<T>()

    class Error(message: String) : CalendarResult<Nothing>()
}
