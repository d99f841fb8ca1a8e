package app.download

import android.app.DownloadManager
import android.content.Context
import app.base.config.SwitchConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.RxIoOnCallingThread

@RunWith(RobolectricTestRunner::class)
class DownloaderServiceTest {

    @get:Rule
    val rx = RxIoOnCallingThread()

    @Test
    fun aWebDownloadIsHandedToTheDownloadManagerOnceAndItsIdKept() {
        val context = RuntimeEnvironment.getApplication()
        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as IDownloader
        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

        downloader.download("https://example.test/files/app.apk?from=web")
        ShadowLooper.idleMainLooper()

        assertEquals(1, manager.requestCount)
        val request = shadowOf(manager.getRequest(0))
        assertEquals("https://example.test/files/app.apk?from=web", request.uri.toString())
        // The store key is built from hidden strings (""), so the id (Robolectric's first is 0) is kept under "".
        assertEquals("0", SwitchConfig.getString("", null))

        // A second request for a stored download opens it instead of downloading again.
        downloader.download("https://example.test/files/app.apk?from=web")
        assertEquals(1, manager.requestCount)
    }
}
