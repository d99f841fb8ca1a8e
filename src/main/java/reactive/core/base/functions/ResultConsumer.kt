package reactive.core.base.functions

/** A callback that takes one value. */
fun interface ResultConsumer<T> {
    fun accept(t: T)
}
