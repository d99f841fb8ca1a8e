/*
 * Loads a page of news items from one of two remote sources, chosen by the type of the currently
 * registered listener. When the page is the first, it saves the loaded payload under a key and
 * logs the result of the save. A lazily created shared instance is reached through getInstance.
 * getDataSource is evaluated again on every call, so the source can change between calls if the
 * registered listener changes.
 */
package app.news.manager

import app.codec.text.TextDecoder
import app.cpu.feed.loader.News360Impl
import app.cpu.feed.loader.NewsBaiduImpl
import app.feed.callback.Result2
import app.log.fragment.EventTracker
import app.log.fragment.Registry
import app.log.util.log
import app.strings.StringDecoder
import app.ui.layout.ItemConfig
import news.data.config.remote.NewsConfigRemoteApi

class NewsLoadManager {
    companion object {
        @JvmField
        val instance = lazy {
            NewsLoadManager()
        }

        init {
            // Decoded once when the class is loaded; the results are not used
            StringDecoder.decode(byteArrayOf(), 1)
            StringDecoder.decode(byteArrayOf(), 63)
        }

        fun getInstance(): NewsLoadManager {
            return instance.value
        }
    }

    fun getSourceType(): Int {
        val listener = Registry.getInstance().getCurrentListener()
        // With no current listener the type is 0, which getDataSource treats like any type other
        // than 1.
        return listener?.getType() ?: 0;
    }

    suspend fun loadNews(source: String?, page: Int): Result2<List<ItemConfig>> {
        val result: Result2<List<ItemConfig>>
        if (source != null) {
            result = getDataSource().loadPageItemsByKey(source, page)
        } else {
            // A null source falls back to loading pages without a key.
            result = getDataSource().loadPageItems(page)
        }
        // The save key is the given source, or a fixed decoded key when source is null.
        val key = source ?: StringDecoder.decode(byteArrayOf(), 203)

        // Only page 1 is saved, so later pages are never persisted here.
        if (page == 1) {
            val resultValue = result.payload
            // getDataSource is called again after the suspended load, so if the listener type
            // changed in between, the save goes to the other source.
            val ret = getDataSource().saveConfigs(key, resultValue)
            EventTracker.log(tag = StringDecoder.decode(byteArrayOf(), 191), message = TextDecoder.decode(byteArrayOf(), 115) + ret)
        }

        return result
    }

    fun getDataSource(): NewsConfigRemoteApi {
        // Type 1 selects the Baidu implementation, and every other value, including 0, selects the
        // 360 one.
        return if (getSourceType() == 1) {
            NewsBaiduImpl.implProvider.value
        } else {
            News360Impl.implProvider.value
        }
    }


}
