package app.clean.ui.scan

import app.feed.callback.Result2
import app.feed.ui.click.randomBinder
import app.feed.ui.click.sourceBinder
import app.log.fragment.Registry
import app.ui.base.ApiViewModel
import app.ui.layout.ItemConfig
import app.ui.layout.LayoutEntry
import common.lifecycle.LiveData2
import common.text.StringDecoder
import news.data.config.NewsConfigServiceHolder
import news.model.NewsCacheKey
import java.util.concurrent.atomic.AtomicInteger

class HotNewsViewModel(val repository: NewsConfigServiceHolder) : ApiViewModel() {
    val refreshResult = LiveData2<Result2<List<ItemConfig>>>()
    val loadMoreResult = LiveData2<Result2<List<ItemConfig>>>()
    var pageCounter = AtomicInteger(0)
    lateinit var layoutEntry: LayoutEntry
    var loadedOffset = 0
    var firstPage = true
    var keyword = ""
    var category = ""
    @JvmField var newsCache: app.ui.layout.ViewLifecycle? = null

    val pageSize: Int
        get() = if (firstPage) {
            Registry.instance.retryCount
        } else {
            Registry.instance.maxAttempts
        }

    // Inserts a placeholder entry after every page-sized run of items.
    fun appendNews(
        isRefresh: Boolean, list: List<Any>
    ): List<Any> {
        val result = list.toMutableList()
        if (isRefresh) {
            firstPage = true
            loadedOffset = 0
        }
        var startIndex = pageSize - loadedOffset
        if (startIndex < 0) {
            startIndex = 0
        }
        var index = startIndex
        while (index < result.size) {
            val text = StringDecoder.decode(
                byteArrayOf(),
                16
            )
            val footer = randomBinder()
            val summary = sourceBinder()
            result.add(index, NewsCacheKey(text, footer, summary))
            index += 1
            firstPage = false
            index += pageSize
        }
        loadedOffset = result.size - (index - pageSize)
        return result
    }

    fun loadHotNews(isRefresh: Boolean) {
        launch({
            val nextPage = if (isRefresh) {
                1
            } else {
                pageCounter.get() + 1
            }
            val result = repository.serviceLazy.value
                .loadHotNewsPage(nextPage, category)
            if (result.isZero) {
                pageCounter.set(nextPage)
            }
            if (isRefresh) {
                refreshResult.emit(result)
            } else {
                loadMoreResult.emit(result)
            }
        })
    }
}
