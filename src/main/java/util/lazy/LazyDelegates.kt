package util.lazy

/** Lazily made values. */
object LazyDelegates {
    object CoroutineUtils {
        /** A value made by [initializer] on first use and kept. */
        @JvmStatic
        fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
