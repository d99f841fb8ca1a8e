/*
 * Handlers expose an enabled flag, weighting, per-index sizes and suspended waiting.
 */
package app.cache.model.handler

interface CacheEntryHandler {
    var isEnabled: Boolean
    fun weigh(enabled: Boolean): Int
    fun sizeOf(index: Int): Long
    suspend fun await(): Boolean
}
