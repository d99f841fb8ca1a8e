package support.delegate.holder.provider

/** Lazily made values. */
object LazyDelegates {
    /** A value made by [initializer] on first use and kept. */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
