/*
 * Holds the news screen's shared state and builds widget parameters that are wired to a single
 * listener.
 */
package app.news.tt.ui.newsfeed

import news.data.config.NewsConfigRepository
import app.ui.base.ApiViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams

class NewsTTViewModel : ApiViewModel() {

    val dataSource = lazy { NewsConfigRepository() }
    private val newsListener = NewsListener()//监听器
    var category: String? = null

    fun createNewsParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            // Every params object shares this one listener, so all widgets log through it.
            listener(newsListener)
        }

    }
}
