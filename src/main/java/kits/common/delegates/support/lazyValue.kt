package kits.common.delegates.support

/** A value made by [initializer] on first use and kept. */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
