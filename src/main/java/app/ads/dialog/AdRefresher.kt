package app.ads.dialog

import app.cache.pages.loader.DownloadKeys
import app.base.common.core.data.local.store.TimeStore
import tasks.Action
import app.text.StringDecoder
import encoding.text.TextDecoder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ads.dialog.BaseStore
import kotlin.math.abs

/**
 * 广告刷新器
 */
internal class AdRefresher(private val unitId: Any) : Action {

    private val state by lazy { ConstantsProvider() }

    private val configProvider by lazy { RefreshConfig() }

    override fun execute() {
        GlobalScope.launch {
            // 1. Decrement Load Count
            val loadCount = state.loadCount()
            if (loadCount > 0) {
                val newCount = loadCount - 1
                state.saveCount(newCount)

                // Undo the chained XOR on the bytes
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (14 xor bs[0].toInt()).toByte()
                DownloadKeys.instance.createSecondKeyStore().log(
                    String(bs, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(), 243) + newCount +
                        StringDecoder.decode(byteArrayOf(), 89) + unitId +
                        StringDecoder.decode(byteArrayOf(), 68)
                )
            }

            // 2. Decrement the value stored under the cache key
            val cacheKey = state.cacheKey
            var currentCacheVal = 0
            if (!cacheKey.isNullOrEmpty()) {
                try {
                    currentCacheVal = TimeStore.getIntSync(cacheKey, 0)
                } catch (e: Exception) {
                    currentCacheVal = 0
                }
                if (currentCacheVal > 0) {
                    TimeStore.putIntSync(cacheKey, currentCacheVal - 1)
                }
            }

            // 3. Refresh Timestamp if TTL NOT expired
            val lastLoadTime = state.loadTimestamp()
            val ttlSeconds = configProvider.key.toLongOrNull() ?: 0L
            val ttlMillis = ttlSeconds * 1000L

            if (lastLoadTime > 0 && ttlMillis > 0) {
                val currentTime = System.currentTimeMillis()
                val elapsed = currentTime - lastLoadTime

                if (abs(elapsed) <= ttlMillis) {
                    // Record new time = (Original Timestamp - TTL) - 1s
                    // This causes the elapsed time to jump forward by TTL + 1s.

                    var newTime = lastLoadTime - ttlMillis - 1000L
                    if (newTime < 0) {
                        newTime = 0
                    }

                    state.saveTime(newTime)
                }
            }
        }
    }
}
