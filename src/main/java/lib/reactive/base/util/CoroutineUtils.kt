package lib.reactive.base.util

/** Lazily made values. */
object CoroutineUtils {
    /** A value made by [initializer] on first use and kept. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
}
