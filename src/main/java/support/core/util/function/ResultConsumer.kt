package support.core.util.function

/** A callback that takes one value. */
fun interface ResultConsumer<T> {
    fun accept(t: T)
}
