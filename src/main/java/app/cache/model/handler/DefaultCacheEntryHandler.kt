package app.cache.model.handler

import security.strings.StringDecoder

/**
 * Default stub implementation for concrete handlers to extend.
 */
abstract class DefaultCacheEntryHandler : CacheEntryHandler {
    override var isEnabled: Boolean
        get() = true
        set(value) {}
    override fun weigh(enabled: Boolean): Int = 1

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }
}
