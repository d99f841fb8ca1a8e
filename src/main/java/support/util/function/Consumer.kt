package support.util.function

/** A callback that takes one value. */
fun interface Consumer<T> {
    fun accept(t: T)
}
