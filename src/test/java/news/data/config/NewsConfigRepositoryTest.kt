package news.data.config

import app.cpu.feed.loader.AdCacheDir
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.NewsServer
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }

    // The ByteDance feed's config: none cached yet, so it is downloaded from its URL and kept on disk for the next
    // time (reading it back stops at a hidden string, FileUtil.readText's charset).
    @Test
    fun theTtConfigIsDownloadedAndKeptOnDisk() = runBlocking {
        val url = serverRule.server.baseUrl() + "dp/settings"
        assertEquals("""{"dp":"settings"}""", NewsConfigRepository().getTTConfig(url))
        assertEquals("""{"dp":"settings"}""", AdCacheDir.instance.getCacheFile(url).readText())
        assertEquals(1, serverRule.server.hits["/dp/settings"])
    }

    @Test
    fun theTtConfigIsEmptyWhenNeitherItsCacheNorItsUrlHasOne() = runBlocking {
        assertEquals("", NewsConfigRepository().getTTConfig("http://127.0.0.1:1/dp/settings"))
    }
}
