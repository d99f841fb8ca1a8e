package app.news.tab

import androidx.lifecycle.MutableLiveData
import app.feed.callback.Result2
import app.news.manager.NewsCacheManager
import app.news.manager.NewsLoadManager
import app.ui.base.ApiViewModel
import app.ui.layout.ItemPair

/** Model of the news tab list ([TabsFragment]): the channel tabs of source [type], loaded from the news cache or source. */
class TabViewModel : ApiViewModel() {

    var type: Int = 0

    val tabs = MutableLiveData<Result2<List<ItemPair>>>()

    /** Loads the tabs: type 0 goes through the news cache, any other type asks the current news source. */
    fun load() {
        launch {
            val result = try {
                if (type == 0) {
                    Result2(0, null, NewsCacheManager.getInstance().cacheTab(type))
                } else {
                    NewsLoadManager.getInstance().getDataSource().loadTabs(type)
                }
            } catch (e: Exception) {
                Result2<List<ItemPair>>(-1, e.message, null)
            }
            tabs.postValue(result)
        }
    }
}
