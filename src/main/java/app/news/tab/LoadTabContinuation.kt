/*
 * Loads the tab list for this view model's type into tabs, serving type 0 from the cache when the
 * cache and loader versions match.
 */
package app.news.tab

import app.feed.callback.Result2
import app.log.fragment.Registry
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.util.strings.codec.StringCodec

suspend fun TabViewModel.loadTab() {
    val tab = if (NewsCacheManager.getInstance().version == NewsLoadManager.getInstance().version) {
        Registry.getInstance()
        val cached = NewsCacheManager.getInstance().cachedTabs
        // Only type 0 reads the cache; a null or empty cached list also falls through to the data
        // source.
        if (type == 0 && !cached.isNullOrEmpty()) {
            Result2(0, StringCodec.decode(byteArrayOf(), 237), cached)
        } else {
            NewsLoadManager.getInstance().getDataSource().loadTabs(type)
        }
    } else {
        NewsLoadManager.getInstance().getDataSource().loadTabs(type)
    }
    tabs.value = tab
}
