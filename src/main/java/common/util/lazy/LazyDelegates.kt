package common.util.lazy

/** Lazily made values. */
object LazyDelegates {
    /** A value made by [initializer] on first use and kept. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
