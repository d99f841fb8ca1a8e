package app.core.util

/** Lazily made values. */
object LazyDelegates {
    object CoroutineUtils {
        /** A value made by [initializer] on first use and kept. */
        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
