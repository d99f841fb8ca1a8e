package app.main.feature.news.tabs.list.refresh

import android.os.Looper
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.cpu.feed.loader.AdStateConsumer
import app.feed.callback.Result2
import app.log.fragment.Registry
import app.news.tab.TabsFragment
import app.ui.layout.ItemInfo
import app.webpage.WebPageActivity
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.NewsServer
import server.ServerRule

/** A channel list of the news tab list (loaded from the news server): a tapped row goes to its item's click binder. */
@RunWith(RobolectricTestRunner::class)
class RefreshFragmentTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }

    // The article page starts; its launch keys are hidden (only the mode stays), so the item and its link are read
    // from the page's finish callback, the binder's.
    @Test
    fun aTappedNewsRowOpensTheArticlePageOfItsItem() {
        Registry.getInstance().listeners.value = Result2(0, "", ItemInfo("qihoo", "").apply { label = "lsn1" })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, TabsFragment()).commitNow()
        val list = { host.findViewById<ListView>(R.id.newsList) }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((list()?.childCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        list()!!.getChildAt(0).performClick()

        assertEquals(WebPageActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertEquals("http://127.0.0.1/top/1", (WebPageActivity.finishCallback as AdStateConsumer).state.item.extra)
    }
}
