package news.data.config.remote

import news.data.model.feed.page.entity.BaseBindingActivity
import app.ui.layout.ItemConfig
import app.feed.callback.Result2

interface NewsConfigRemoteApi {

    suspend fun loadConfig(
        url: String
    ): MutableList<ItemConfig>

    suspend fun saveConfigs(
        url: String,
        configs: List<ItemConfig>
    ): Boolean

    suspend fun loadPage(page: Int): Result2<List<BaseBindingActivity>>

    suspend fun loadPageItems(page: Int): Result2<List<ItemConfig>>

    suspend fun loadPageItemsByKey(key: String, page: Int): Result2<List<ItemConfig>>
}
