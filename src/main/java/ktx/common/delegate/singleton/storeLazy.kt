package ktx.common.delegate.singleton

/** A single instance made by [initializer] on first use and kept. */
fun <T> storeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
