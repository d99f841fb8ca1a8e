package app.news.tt.ui.newsfeed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feed.callback.Result2
import app.feed.ui.click.DpSdkHelper
import app.log.fragment.Registry
import app.main.feature.news.binding.ContentBinding
import app.ui.layout.ItemInfo
import cn.zandroidxyk.ulgctsclean.R
import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.NewsServer
import server.ServerRule

/**
 * The ByteDance feed page starts the DP SDK and embeds its news page once the SDK is ready. The SDK's stand-in
 * answers that it did not start, so the page keeps its loading view and embeds nothing. On each "not started" the
 * page starts the SDK again (DpSdkHelper's failure count is never raised), an endless round on the main looper, so
 * the tests run only a bounded number of its tasks.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }

    @Test
    fun withTheSdkNotStartedThePageKeepsLoading() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsTTFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(5) { shadowOf(Looper.getMainLooper()).runOneTask() }

        assertEquals(View.VISIBLE, (page.binding as ContentBinding).loadingView.visibility)
        assertNull(page.childFragmentManager.findFragmentById(R.id.w93))
    }

    // With a TT config named in the news config (the Registry listener's description: NewsServer's dp/ file), the
    // page downloads it and DpSdkHelper.initSdk parses it (MercuryApi.parseAdSlots) and hands the slots to
    // registerConfig, which stops at its hidden class name (Class.forName(""), DpSdkHelper.kt:86). initSdk catches
    // and prints that, starts the SDK stand-in anyway, and the page keeps loading.
    @Test
    fun aTtConfigIsDownloadedAndParsedAndItsRegistrationStopsAtItsHiddenClassName() {
        Registry.instance.listeners.emit(Result2(0, "", ItemInfo("", "").apply {
            description = serverRule.server.baseUrl() + "dp/settings"
        }))
        val printed = CopyOnWriteArrayList<Any?>()
        val err = System.err
        System.setErr(object : PrintStream(err) {
            override fun println(x: Any?) = super.println(x).also { printed.add(x) }
        })
        val page = NewsTTFragment()
        try {
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val deadline = System.currentTimeMillis() + 10_000
            while (printed.none { it is ClassNotFoundException } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                Thread.sleep(5)
            }
        } finally {
            System.setErr(err)
            Registry.instance.listeners.emit(null)
        }

        assertEquals("""{"dp":"settings"}""", (page.viewModel as NewsTTViewModel).category)
        assertEquals(1, serverRule.server.hits["/dp/settings"])
        val stop = printed.first { it is ClassNotFoundException } as Throwable
        val appFrames = stop.stackTrace.filter { it.className.startsWith("app.") }
        assertEquals(DpSdkHelper::class.java.name, appFrames[0].className)
        assertEquals(listOf("registerConfig", "initSdk"), appFrames.take(2).map { it.methodName })
        assertEquals(View.VISIBLE, (page.binding as ContentBinding).loadingView.visibility)
    }
}
