package app.cache.model

/**
 * Holds a single value.
 */
abstract class Holder<T> {
    @JvmField
    var value: T? = null
}
