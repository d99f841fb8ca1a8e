package app.news.manager

import app.feed.callback.Result2
import app.log.fragment.Registry
import app.storage.Prefs
import app.ui.layout.ItemInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NewsServer
import server.ServerRule

/**
 * NewsCacheManager.refreshCache over the news server. Its own class (so its own run): the news service is built once
 * against the first stand-in server that a run starts, which [NewsCacheManagerTest] uses already.
 */
@RunWith(RobolectricTestRunner::class)
class NewsCacheRefreshTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }

    // The time-stamp key (a hidden string, "" here) is given a time in place of the Int that the app's start keeps
    // under it; with a time-out of 0 the cache has expired at the second refresh, which loads the news again.
    @Test
    fun anExpiredCacheOfTheSameChannelIsLoadedAgain() = runBlocking {
        Registry.getInstance().listeners.value = Result2(0, "", ItemInfo("qihoo", "").apply { label = "lsn1" })
        Prefs.putValue("", 0L)
        Registry.getInstance().timeoutMillis = 0
        val manager = NewsCacheManager()
        assertTrue(NewsCacheManager.refreshCache(manager))
        assertTrue(NewsCacheManager.refreshCache(manager))
        assertEquals(2, serverRule.server.hits["/msgApi/v4 getMsg"])
    }
}
