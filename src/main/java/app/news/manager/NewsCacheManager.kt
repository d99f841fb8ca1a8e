/*
 * Keeps one in-memory copy of a channel's tab list and its first tab's news list, and decides when
 * to reload them. load starts refreshCache on the IO dispatcher unless the loading flag is already
 * set. refreshCache checks the current source type and the age of a stored timestamp, then calls
 * cacheTab and cache in that order. Only refreshCache sets the cached channel id, after news comes
 * back non-empty, so both cache methods reuse data only for that channel.
 */
package app.news.manager

import app.feed.callback.ResultCallback2
import app.log.core.EventTracker
import app.log.fragment.FragmentLogger
import app.log.fragment.Registry
import app.storage.Prefs
import app.strings.StringDecoder
import app.text.decode.TextDecoder
import app.text.format.MessageDecoder
import app.ui.layout.ItemConfig
import app.ui.layout.ItemPair
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 新闻缓存管理器
 *
 * 负责管理新闻列表缓存的刷新和加载，
 * 按频道缓存数据，过期后重新加载。
 *
 * 使用单例模式。
 */
class NewsCacheManager {

    companion object {
        /** 单例实例 */
        private val instance = lazy { NewsCacheManager() }

        init {
            // 类加载时解码，结果未使用
            StringDecoder.decode(byteArrayOf(), 157)
            StringDecoder.decode(byteArrayOf(), 169)
        }

        /**
         * 获取单例实例
         */
        fun getInstance(): NewsCacheManager = instance.value

        /**
         * 刷新新闻缓存
         *
         * 检查是否需要更新，如需要则重新加载数据。
         *
         * @return 是否更新了缓存
         */
        suspend fun refreshCache(manager: NewsCacheManager): Boolean {
            var updated = false
            EventTracker.info(
                FragmentLogger.TAG,
                TextDecoder.decode(byteArrayOf(), 245),
                TextDecoder.decode(byteArrayOf(), 208)
            )

            // The flag stays set until the refresh body finishes, which makes load ignore calls
            // that arrive in the meantime.
            manager.loading.set(true)
            val channelId = NewsLoadManager.getInstance().getSourceType()
            var nowDate = Date().time
            // A missing timestamp reads as 0, so diff becomes the whole current epoch time and the
            // first refresh counts as expired.
            var diff = nowDate - Prefs.preferences.getLong(StringDecoder.decode(byteArrayOf(), 164), 0)
            var duration = Registry.getInstance().timeoutMillis

            // Example: with a timeoutMillis of 600000 and a timestamp 700000 ms old, diff >=
            // duration holds and data reloads even on the same channel; at 300000 ms old, the else
            // branch only logs diff and duration.
            if (channelId != manager.cachedTabId || diff >= duration) {
                // 换频道或已过期：不沿用内存中的旧数据，重新加载
                manager.cachedTabId = -1
                // Because cachedTabId was just reset to -1, cacheTab's reuse check fails for any
                // other channel id and the tabs are fetched again.
                val channelTabs = manager.cacheTab(channelId)
                if (channelTabs.isNullOrEmpty()) {
                    EventTracker.debug(
                        FragmentLogger.TAG,
                        StringDecoder.decode(byteArrayOf(), 48),
                        TextDecoder.decode(byteArrayOf(), 20)
                    )
                } else {
                    // Only the first tab's second value is used as the key for the news request.
                    val cacheKey = channelTabs[0].second
                    val news = manager.cache(channelId, cacheKey)
                    if (!news.isNullOrEmpty()) {
                        // Recording the channel only after non-empty news lets a later refresh for
                        // this channel within the timeout skip reloading.
                        manager.cachedTabId = channelId
                        Prefs.putValue(StringDecoder.decode(byteArrayOf(), 214), Date().time)
                        updated = true
                    }
                }
            } else {
                EventTracker.debug(
                    FragmentLogger.TAG,
                    StringDecoder.decode(byteArrayOf(), 63),
                    MessageDecoder.decodeAppend(
                        byteArrayOf(), 213,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 138)).append(diff)
                            .append(TextDecoder.decode(byteArrayOf(), 102)).append(duration)
                    )
                )
            }

            manager.loading.set(false)
            EventTracker.info(
                FragmentLogger.TAG,
                StringDecoder.decode(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 252) + updated
            )

            return updated
        }
    }

    /** 上次缓存的新闻列表 */
    private var cachedNews: List<ItemConfig>? = null

    /** 缓存时使用的键 */
    private var cacheKey: String? = null

    /** 上次缓存的频道ID */
    private var cachedTabId = -1

    /** 上次缓存的频道列表 */
    private var cachedTabs: List<ItemPair>? = null

    /** 加载状态标志 */
    val loading = AtomicBoolean(false)

    /**
     * 缓存新闻数据
     *
     * 加载新闻数据并缓存，频道相同时直接返回已有缓存。
     *
     * @param tabId 频道ID
     * @param cacheKey 缓存键
     * @return 新闻列表
     */
    suspend fun cache(tabId: Int, cacheKey: String): List<ItemConfig>? {
        // 如果已有缓存且频道相同，直接返回
        var cachedNews: List<ItemConfig>? = this.cachedNews?.takeIf { tabId == this.cachedTabId }
        // Reuse needs both a stored list and a matching cachedTabId, and only refreshCache sets
        // that id.
        if (cachedNews != null)
            return cachedNews

        // 加载新闻
        val result = NewsLoadManager.getInstance().loadNews(cacheKey, 1)
        cachedNews = result.payload

        // 非空则缓存
        if (!cachedNews.isNullOrEmpty()) {
            // Null or empty results leave the stored fields unchanged but are still returned, so
            // refreshCache reports no update.
            this.cacheKey = cacheKey
            this.cachedNews = cachedNews
        }
        return cachedNews
    }

    /**
     * 缓存频道列表
     *
     * 如果已有缓存且频道相同，直接返回缓存数据。
     *
     * @param tabId 频道ID
     * @return 频道列表
     */
    suspend fun cacheTab(tabId: Int): List<ItemPair>? {
        var tabs: List<ItemPair>? = cachedTabs.takeIf { tabId == cachedTabId }
        if (tabs != null)
            return tabs

        // 加载频道列表
        val loadManager = NewsLoadManager.getInstance()
        // 获取注册表实例
        Registry.getInstance()
        // The tabs are loaded from the data source with argument 0, whatever tabId is.
        val result = loadManager.getDataSource().loadTabs(0)
        tabs = result.payload

        if (!tabs.isNullOrEmpty()) {
            cachedTabs = tabs
        }
        return tabs
    }

    /**
     * 加载新闻缓存
     *
     * 异步刷新缓存，完成后通过回调通知结果；正在加载时直接返回。
     *
     * @param callback 完成回调
     */
    fun load(callback: ResultCallback2<Boolean>?) {
        if (loading.get()) {
            EventTracker.info(
                FragmentLogger.TAG,
                TextDecoder.decode(byteArrayOf(), 179),
                TextDecoder.decode(byteArrayOf(), 98)
            )
            return
        }

        // The refresh runs in GlobalScope, so it is not tied to the caller's lifecycle, and the
        // callback runs on an IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            val result = refreshCache(this@NewsCacheManager)
            // With a null callback the refresh still runs and updates the cache.
            callback?.accept(result)
        }

    }
}
