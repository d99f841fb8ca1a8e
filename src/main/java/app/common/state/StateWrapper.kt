package app.common.state

/** The state of a piece of work as a page shows it: a result [Value] of type T. */
sealed class StateWrapper<out T> {

    /** The work has ended with [data]. */
    data class Value<out T>(val data: T) : StateWrapper<T>()
}
