/*
 * Declares suspending operations that load and save lists of ItemConfig by url, and that load
 * paged ItemPair tabs and paged ItemConfig items, optionally selected by key.
 */
package news.data.config.remote

import app.ui.layout.ItemPair
import app.ui.layout.ItemConfig
import app.feed.callback.Result2

interface NewsConfigRemoteApi {

    suspend fun loadConfig(
        url: String
    ): List<ItemConfig>?

    suspend fun saveConfigs(
        url: String,
        configs: List<ItemConfig>?
    ): Boolean

    suspend fun loadTabs(page: Int): Result2<List<ItemPair>>

    suspend fun loadPageItems(page: Int): Result2<List<ItemConfig>>

    suspend fun loadPageItemsByKey(key: String, page: Int): Result2<List<ItemConfig>>
}
