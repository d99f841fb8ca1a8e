/*
 * Mutable state of a news list. The status and newsList properties are aliases that read and write
 * page and items.
 */
package news.model

import app.ui.layout.ItemConfig

/**
 * 新闻列表状态
 */
class NewsListState {
    var title: String = ""
    var items: List<ItemConfig>? = null
    var page: Int = 1
    var language: String = ""
    var status: Int
        get() = page
        set(value) { page = value }
    var newsList: List<ItemConfig>?
        get() = items
        set(value) { items = value }
}
