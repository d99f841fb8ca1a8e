package app.feeds

import android.content.Context
import app.ad.cpu.ServiceFactory
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import inject.core.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CpuFeedSourceTest {

    private val source = ServiceFactory(
        Provider { "1022" },
        Provider<Context> { RuntimeEnvironment.getApplication() },
        Provider { "sid" }
    ).get()

    // The Baidu CPU feed source that the news page components make lists its twelve content channels by id.
    @Test
    fun cpuSourceListsItsChannels() {
        val codes = source.fetchTypes().blockingFirst().map { it.code }
        assertEquals(listOf("1022", "1081", "1043", "1025", "1042", "1080", "1035", "1007", "1012", "1034", "1006", "1068"), codes)
    }

    // A page load goes to the SDK; its "no content" answer (the stand-in's) fails the page with the SDK's message.
    @Test
    fun cpuPageLoadFailsOnNoContent() {
        val page = source.fetchFeed(1, 10).test()
        ShadowLooper.idleMainLooper()
        page.assertError { it is BaiduAdException }
    }
}
