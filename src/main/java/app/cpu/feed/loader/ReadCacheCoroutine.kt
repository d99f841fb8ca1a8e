/*
 * Reads a key's cache file and parses its JSON into an item list with Gson.
 */
package app.cpu.feed.loader

import app.storage.FileUtil
import app.ui.layout.ItemConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal typealias CachedItemList = List<ItemConfig>

object ReadCacheCoroutine {
    // Subclassing TypeToken keeps the generic list type available to Gson at runtime.
    private class ListTypeToken : TypeToken<CachedItemList>()

    fun run(news360: News360FeedLoader, key: String): CachedItemList? {
        val file = News360FeedLoader.cacheFile(news360, key)
        val json = FileUtil.readText(file.path)
        /**
         * Null or empty text returns null, as a parse failure does.
         */
        if (json.isNullOrEmpty()) return null
        val type = ListTypeToken().type
        return try {
            Gson().fromJson<CachedItemList>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
