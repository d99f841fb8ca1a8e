package support.common.util.delegates

/** Lazily made values. */
object LazyDelegates {
    /** A value made by [initializer] on first use and kept. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
