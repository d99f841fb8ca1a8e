package support.store.core.api

/** Turns a store's results of type [T] into [R]. */
fun interface Transformer<T, R> {
    fun apply(value: T): R
}
