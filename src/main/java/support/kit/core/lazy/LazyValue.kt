package support.kit.core.lazy

/** A value made by [initializer] on first use and kept. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
