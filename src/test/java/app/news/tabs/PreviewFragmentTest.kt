package app.news.tabs

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feed.callback.Result2
import app.log.fragment.Registry
import app.main.feature.news.binding.PageBinding
import app.news.tab.TabsFragment
import app.ui.layout.ItemInfo
import app.ui.preview.factory.PreviewFragmentFactory
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The news channel page, made by its factory: the news-SDK config picks the page it shows. The position and title
 * go under two hidden (so equal, "") argument keys, so the page always reads position 0: the tab list.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewFragmentTest {

    private fun show(position: Int): PreviewFragment {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PreviewFragmentFactory().createFragment(position, "news") as PreviewFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theConfiguredSourceShowsItsTabList() {
        Registry.getInstance().listeners.value = Result2(0, "", ItemInfo("qihoo", ""))
        val tabsPage = show(0)
        assertTrue(tabsPage.childFragmentManager.findFragmentById(R.id.w93) is TabsFragment)
        assertEquals(View.GONE, (tabsPage.binding as PageBinding).contentView.visibility)
    }

    @Test
    fun withNoConfigTheContentViewStays() {
        Registry.getInstance().listeners.value = Result2(1, "", null)
        val page = show(0)
        assertEquals(null, page.childFragmentManager.findFragmentById(R.id.w93))
        assertEquals(View.VISIBLE, (page.binding as PageBinding).contentView.visibility)
    }
}
