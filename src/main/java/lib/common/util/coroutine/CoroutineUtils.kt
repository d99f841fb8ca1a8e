package lib.common.util.coroutine

/** Lazily made values. */
object CoroutineUtils {
    /** A value made by [initializer] on first use and kept. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
