package app.news.tab

import android.graphics.Typeface
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.feed.callback.Result2
import app.log.fragment.Registry
import app.ui.layout.ItemInfo
import app.ui.layout.ItemPair
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.NewsServer
import server.ServerRule

/** The news tab list: channel tabs from the news server over a pager of channel lists; no source shows the empty view. */
@RunWith(RobolectricTestRunner::class)
class TabsFragmentTest {

    @get:Rule
    val serverRule = ServerRule { NewsServer.start() }
    private val server get() = serverRule.server

    @Before
    fun setUp() {
        Registry.getInstance().listeners.value = Result2(0, "", ItemInfo("qihoo", "").apply { label = "lsn1" })
    }

    private fun show(): TabsFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = TabsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun tabsOfTheCurrentSourceShowOverTheirChannelLists() {
        val page = show()
        val tabs = page.binding.tabLayout
        idleUntil { tabs.tabCount == 2 && page.view!!.findViewById<ListView>(R.id.newsList)?.count == 2 }

        assertEquals(listOf("Top", "Sport"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(View.GONE, page.binding.progressView.visibility)
        val list = page.view!!.findViewById<ListView>(R.id.newsList)!!
        assertEquals(listOf("top 1", "top 2"), (0 until list.count).map { list.getItemAtPosition(it) })
    }

    // Tabs handed to the page's model (no source, so no server call): the selected channel's label is bold and
    // turns back to normal weight once another channel is selected.
    @Test
    fun aTabLabelIsBoldOnlyWhileItsTabIsSelected() {
        Registry.getInstance().listeners.value = null
        val page = show()
        idleUntil { page.binding.emptyState.emptyView.visibility == View.VISIBLE }
        page.viewModel.tabs.value = Result2(0, "", listOf(ItemPair("Top", "top"), ItemPair("Sport", "sport")))
        val tabs = page.binding.tabLayout
        val top = tabs.getTabAt(0)!!.customView as TextView
        assertEquals(Typeface.BOLD, top.typeface.style)

        tabs.getTabAt(1)!!.select()
        assertEquals(Typeface.NORMAL, top.typeface.style)
        assertEquals(Typeface.BOLD, (tabs.getTabAt(1)!!.customView as TextView).typeface.style)
    }

    // With no news source configured no tabs come: the empty view shows (tapping it loads again).
    @Test
    fun withNoNewsSourceTheEmptyViewShows() {
        Registry.getInstance().listeners.value = null
        val page = show()
        idleUntil { page.binding.emptyState.emptyView.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, page.binding.emptyState.emptyView.visibility)
        assertEquals(0, page.binding.tabLayout.tabCount)
    }
}
