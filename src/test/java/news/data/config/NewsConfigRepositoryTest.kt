package news.data.config

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {

    // Reading a cached config back stops at a hidden string (FileUtil.readText's charset), and the download at
    // ApiClientFactory's call adapters (none for Deferred), so this covers the path where neither source has one.
    @Test
    fun theTtConfigIsEmptyWhenNeitherItsCacheNorItsUrlHasOne() = runBlocking {
        assertEquals("", NewsConfigRepository().getTTConfig("http://127.0.0.1:1/dp/settings"))
    }
}
