package shared.util.core.callback

/** A callback that takes one value. */
fun interface ResultConsumer<T> {
    fun accept(t: T)
}
