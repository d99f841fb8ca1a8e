package app.storage.cache

import support.store.core.api.Transformer

/** The defaults a [CacheStore] is made with. */
object CacheConfig {
    /** Store options; the defaults add nothing. */
    class Options

    @JvmField
    val DEFAULT_OPTIONS = Options()

    /** Hands results on as they are. */
    @JvmField
    val DEFAULT_TRANSFORMER = Transformer<Any, Any> { it }
}
