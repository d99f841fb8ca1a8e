package app.clean.ui.scan

import app.cpu.feed.loader.CpuFeedLoader
import app.feed.callback.Result2
import app.log.fragment.Registry
import app.ui.layout.ItemConfig

private const val HOT_LIST_SCENE = 19

/**
 * One page of the hot list through the Baidu CPU feed, as [app.cpu.feed.loader.LoadHotCoroutine] loads the first:
 * the registered content placement's app id, the hot channel, [category] as keywords. Code 1 when no placement is set.
 */
suspend fun CpuFeedLoader.loadHotNewsPage(page: Int, category: String): Result2<List<ItemConfig>> {
    val listener = Registry.getInstance().getCurrentListener()
    if (listener == null || !listener.matchesType(1) || listener.value.isEmpty()) return Result2(1)
    val channel = CpuFeedLoader.primaryKeys.key.toIntOrNull() ?: 1090
    return loadAd(page, listener.value, channel, HOT_LIST_SCENE, category)
}
