package app.ad.bridge

import androidx.fragment.app.FragmentActivity
import app.base.ui.core.page.host.toActivityProvider
import app.ui.model2.ViewKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news list page (msgApi feed): made by hand when nothing injected it, it stops at its hidden log key. */
@RunWith(RobolectricTestRunner::class)
class PageListFragmentTest {

    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // With no injected session, onCreate wires its loader and tracker, then decodes a hidden key
    // (`bytes = byteArrayOf()`, then `bytes[0]`) for its log: the page stops there.
    @Test
    fun pageStopsAtItsHiddenLogKeyWhenCreated() {
        val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, PageListFragment()).commitNow()
        }
        assertEquals(PageListFragment::class.java.name, e.stackTrace[0].className)
    }

    // Ad slots go into a page at fixed positions; a position past the end of a short page appends the slot.
    @Test
    fun adSlotPastTheEndOfAPageIsAppended() {
        val loader = PageLoader(ArticleRepository(""), PageTracker(app.base.log.TagLogger("t")), host.toActivityProvider())
        val page = mutableListOf<Any>("a", "b")
        loader.insertAt(page, 6, "slot")
        loader.insertAt(page, 1, "slot")
        assertEquals(4, page.size)
        assertTrue(page[1] is ViewKey && page[3] is ViewKey)
        assertEquals("a", page[0])
    }
}
