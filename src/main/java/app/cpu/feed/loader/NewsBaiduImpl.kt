package app.cpu.feed.loader

import app.feed.callback.Result2
import app.log.fragment.Registry
import app.ui.layout.ItemConfig
import app.ui.layout.ItemPair
import news.data.config.remote.NewsConfigRemoteApi

/** The news list from the Baidu content union (source type 1): one channel, pages loaded by [CpuFeedLoader]; nothing is kept on disk. */
class NewsBaiduImpl : NewsConfigRemoteApi {
    companion object {
        val implProvider = lazy { NewsBaiduImpl() }
    }

    override suspend fun loadConfig(url: String): List<ItemConfig>? = null

    override suspend fun saveConfigs(url: String, configs: List<ItemConfig>?): Boolean = false

    override suspend fun loadTabs(page: Int): Result2<List<ItemPair>> = Result2(0, "", listOf(CpuFeedLoader.AI_TAGS))

    override suspend fun loadPageItems(page: Int): Result2<List<ItemConfig>> =
        loadPageItemsByKey(CpuFeedLoader.AI_TAGS.second, page)

    /** Page [page] of channel [key], for the current source's app id. */
    override suspend fun loadPageItemsByKey(key: String, page: Int): Result2<List<ItemConfig>> {
        val listener = Registry.getInstance().getCurrentListener()
        if (listener == null || !listener.matchesType(1)) return Result2(1)
        return CpuFeedLoader.instance.loadAd(page, listener.value, key.toIntOrNull() ?: 0, 0, null)
    }
}
