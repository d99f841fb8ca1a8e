package app.news.manager

import app.cpu.feed.loader.News360Impl
import app.feed.callback.Result2
import app.log.fragment.Registry
import app.ui.layout.ItemInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NewsServer
import server.ServerRule

/** The news list's data: the current channel's tabs and first page from the news server, kept in memory and on disk. */
@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }
    private val server get() = serverRule.server

    @Before
    fun setUp() {
        // the news-SDK config names the 360 source (type 0) with its request ids
        Registry.getInstance().listeners.value = Result2(0, "", ItemInfo("qihoo", "").apply { label = "lsn1" })
        Registry.getInstance().enabled = true
    }

    // NewsCacheManager.refreshCache, which runs these, stops at once: its time-stamp key (a hidden string, "" here)
    // is the key under which the app's start stores an Int, so getLong fails; its steps are run one by one here.
    @Test
    fun tabsAndFirstPageOfTheCurrentSourceAreFetchedAndThePageKeptOnDisk() = runBlocking {
        val manager = NewsCacheManager()
        // tabs: the unavailable one is dropped
        assertEquals(listOf("Top", "Sport"), manager.cacheTab(0)!!.map { it.first })

        // news of a tab; the image count sets the layout type; the click opens the item's URL
        val news = manager.cache(0, "top")!!
        assertEquals(listOf("top 1", "top 2"), news.map { it.title })
        assertEquals(listOf(1, 0), news.map { it.type })
        assertEquals("http://127.0.0.1/top/1", news[0].extra)
        assertEquals(1, server.hits["/msgApi/v4 getMsg"])
        // the first page is also kept on disk under its channel
        assertEquals(listOf("top 1", "top 2"), News360Impl.implProvider.value.loadConfig("top")!!.map { it.title })
        // with no channel key, the source's own list
        assertEquals(listOf("qihoo 1", "qihoo 2"), NewsLoadManager.getInstance().loadNews(null, 1).payload!!.map { it.title })
    }

    @Test
    fun nothingIsLoadedWhenTheServerCannotBeReachedOrNoSourceIsSet() = runBlocking {
        server.stop()
        val manager = NewsCacheManager()
        assertNull(manager.cacheTab(0))
        assertEquals(1, NewsLoadManager.getInstance().loadNews("top", 1).code)

        Registry.getInstance().listeners.value = null
        assertEquals(1, NewsLoadManager.getInstance().loadNews("top", 1).code)
    }
}
