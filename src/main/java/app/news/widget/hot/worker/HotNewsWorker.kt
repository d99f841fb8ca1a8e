/*
 * Loads the hot news feed, keeps at most eight items, and writes them with a status and headline
 * into the shared hot widget state. It then redraws the widget on the main thread. sizeOf reports
 * a fixed ten-minute value in milliseconds.
 */
package app.news.widget.hot.worker

import app.cache.model.handler.DefaultCacheEntryHandler
import app.log.fragment.FragmentLogger
import app.cpu.feed.loader.CpuFeedLoader
import app.core.news.impl.widget.HotNewsManager
import app.core.news.impl.widget.hot.HotWidgetUpdater
import app.text.cipher.core.StringCipher
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.strings.StringDecoder

class HotNewsWorker : DefaultCacheEntryHandler() {
    override fun sizeOf(value: Int): Long {
        // Makes sure the lazily created manager exists before the interval is returned.
        HotNewsManager.instance
        // 1000 × 60 × 10 = 600000 ms, whatever the argument is.
        return 1000L * 60 * 10
    }

    override suspend fun await(): Boolean {
        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 124), StringDecoder.decode(byteArrayOf(), 159))
        val loader = CpuFeedLoader.instance
        // A failed load gives null, which is shown as an empty widget rather than raised as an
        // error.
        var list = loader.loadHot().successOrNull
        val widgetData = HotWidgetProvider.getState()
        // Example: 12 items become the first 8, 5 items stay as they are, and null counts as size
        // 0.
        if ((list?.size ?: 0) > 8) {
            list = list?.subList(0, 8)
        }
        // Null and empty lists both get status 2.
        widgetData.status = if (list.isNullOrEmpty()) 2 else 3
        widgetData.newsList = list
        widgetData.title = list?.getOrNull(0)?.title ?: ""
        // Redraws run only after the state is fully written, so both updates see the new list.
        withContext(Dispatchers.Main) {
            HotWidgetUpdater.update()
            HotWidgetUpdater.updateNews()
        }
        return true
    }

    private companion object {
        init {
            StringCipher.decode(byteArrayOf(), 137)
        }
    }
}
