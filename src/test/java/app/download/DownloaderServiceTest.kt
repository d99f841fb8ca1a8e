package app.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.base.config.SwitchConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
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

    // The downloader's watcher takes the manager's download-finished broadcast (its action and id key are hidden,
    // so ""): for a positive id (Robolectric numbers from 0, so a second download, id 1) it tells FinishObserver,
    // which finds the download and, its file not downloaded yet, logs its key instead of opening it.
    @Test
    fun aFinishedDownloadsBroadcastIsHandedToTheFinishObserver() {
        val context = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/extsrv/downloader").navigation()
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(DownloadManager.Request(Uri.parse("https://example.test/a.apk")))
        val id = manager.enqueue(DownloadManager.Request(Uri.parse("https://example.test/b.apk")).setTitle("b.apk"))

        context.sendBroadcast(Intent("").putExtra("", id))
        ShadowLooper.idleMainLooper()

        assertEquals(IDownloader.DownloadKey(1, "b.apk").toString(), ShadowLog.getLogsForTag("DownloadHost").single().msg)
        assertNull(shadowOf(context).nextStartedActivity)
    }
}
