package app.ad.bridge

import android.view.View
import androidx.lifecycle.Observer
import app.ad.core.feed.bridge.databinding.PageListBinding
import app.base.core.lib.mvvm.resource.Resource
import app.base.log.TagLogger
import app.base.ui.core.page.adapter.BaseMultiTypeAdapter
import app.base.ui.core.page.host.ActivityProvider
import app.base.ui.core.page.host.ResultCallback
import app.cache.pages.loader.DownloadKeys
import app.events.bus.event.BusEvent
import javax.inject.Provider
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import page.PageView

// The parts the news list page (PageListFragment) is made of, under the names it uses.

typealias FeedSource = FeedRepository.FeedSource
typealias FeedEntry = FeedItem
typealias DividerDrawable = FixedHeightColorDrawable
typealias PageRefreshListener = SwipeRefreshListener
typealias LoadMoreScrollListener = PaginationScrollListener

/** The page's session: it counts shows and clicks of the page's items and sees its loading states. */
object AdSession {
    interface Tracker : PageView {
        fun onClick()
        fun show(tag: String)
        fun reset(tag: String)
    }
}

/** A [AdSession.Tracker] that writes what the page does to [logger]. */
class PageTracker(private val logger: TagLogger) : AdSession.Tracker {
    var shows = 0
    var clicks = 0

    override fun onClick() {
        clicks++
        logger.log("click $clicks")
    }

    override fun show(tag: String) {
        shows++
        logger.log("show $tag $shows")
    }

    override fun reset(tag: String) {
        shows = 0
        clicks = 0
        logger.log("reset $tag")
    }

    override fun showLoading() = logger.log("loading")

    override fun hideLoading() = logger.log("loaded")

    override fun showError() = logger.log("load failed")
}

/** What a news list page is made with: its channel ([endpoint]) and its activity. */
class PageListModule(@JvmField val endpoint: String, @JvmField val activity: ActivityProvider)

/** Makes the page's session tracker. */
class TrackerModule {
    fun tracker(logger: TagLogger): AdSession.Tracker = PageTracker(logger)
}

/** The log the page's tracker writes to. */
class TrackerConfigProvider : Provider<TagLogger> {
    override fun get(): TagLogger = DownloadKeys.createFirstKeyStoreCopy()

    object InstanceHolder {
        @JvmField
        val INSTANCE = TrackerConfigProvider()
    }
}

class TrackerProvider(private val module: TrackerModule, private val config: Provider<TagLogger>) : Provider<AdSession.Tracker> {
    override fun get(): AdSession.Tracker = module.tracker(config.get())
}

/** The page's channel feed from the news server. */
class FeedApiProvider(private val module: PageListModule) : Provider<ArticleRepository> {
    override fun get(): ArticleRepository = ArticleRepository(module.endpoint)
}

class FeedSourceProvider(private val api: Provider<ArticleRepository>) : Provider<FeedRepository.FeedSource> {
    override fun get(): FeedRepository.FeedSource = api.get()
}

class CallbackProvider(private val module: PageListModule) : Provider<ResultCallback> {
    override fun get(): ResultCallback = module.activity
}

class ViewModelFactoryProvider(
    private val source: Provider<FeedRepository.FeedSource>,
    private val tracker: Provider<AdSession.Tracker>,
    private val callback: Provider<ResultCallback>
) : Provider<PageListFragment.ViewModelFactory> {
    override fun get() = PageListFragment.ViewModelFactory(source.get(), tracker.get(), callback.get())
}

/** Shows the page's items as they load; stops the refresh spinner. */
class ItemsObserver(private val fragment: PageListFragment, private val adapter: BaseMultiTypeAdapter) :
    Observer<Resource<List<Any>>> {
    override fun onChanged(value: Resource<List<Any>>) {
        (fragment.getBinding() as PageListBinding).swipeRefresh.isRefreshing = false
        adapter.items = value.data ?: return
        adapter.notifyDataSetChanged()
    }
}

/** Redraws the page's rows on an event one of them raises. */
class FeedEventConsumer(private val fragment: PageListFragment) : Consumer<BusEvent> {
    override fun accept(event: BusEvent) {
        (fragment.getBinding() as PageListBinding).recyclerView.adapter?.notifyDataSetChanged()
    }
}

/** The news items of a feed answer. */
object FeedResponseOperator : Function<ApiResult2<List<FeedItem?>?>, List<FeedItem>> {
    override fun apply(result: ApiResult2<List<FeedItem?>?>): List<FeedItem> =
        result.value?.data?.filterNotNull()?.onEach { it.parseDerivedFields() } ?: emptyList()
}

/** Logs a failed feed request. */
object FeedErrorConsumer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        DownloadKeys.createFirstKeyStoreCopy().error(error, "feed")
    }
}

/** Queues a page fetched ahead for the next list page. */
object FeedPageConsumer : (List<FeedItem>) -> Unit {
    override fun invoke(items: List<FeedItem>) {
        if (items.isNotEmpty()) synchronized(FeedRepository.pendingPages) { FeedRepository.pendingPages.add(items) }
    }
}
