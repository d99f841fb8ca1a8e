package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageButton
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.ui.core.page.hub.NavigationHub
import com.alibaba.android.arouter.exception.HandlerException
import com.app.module.search.databinding.SearchResultBinding
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.viewmodel.SearchViewModel
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @After
    fun clearHub() {
        NavigationHub.instance.put("Contain:Fragment", null)
    }

    // The search home page (hot-word list) is not in the first commit, so its fragment is handed in through the
    // hub as the container's base content.
    @Test
    fun aSearchOpensTheResultPageForTheKeywordAndBackReturnsToTheBasePage() {
        startByRoute("/dazibao/page/searching", SearchActivity::class.java)

        val home = Fragment()
        NavigationHub.instance.put("Contain:Fragment", home)
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        assertEquals(Color.WHITE, (activity.window.decorView.background as ColorDrawable).color)

        ViewModelProvider(activity).get(SearchViewModel::class.java).openSearchResult("weather today", activity)
        shadowOf(Looper.getMainLooper()).idle()
        val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
        val binding = result.getBinding() as SearchResultBinding
        assertEquals("weather today", result.searchKey)
        assertEquals("weather today", shadowOf(binding.webView).lastLoadedUrl)

        // a download link goes to the download handler: one with no size is ignored; a real one asks the router for
        // the download service by its route, a hidden string, where it stops
        val downloads = shadowOf(binding.webView).downloadListener!!
        downloads.onDownloadStart("http://localhost/a.apk", "", "", "", 0L)
        assertThrows(HandlerException::class.java) { downloads.onDownloadStart("http://localhost/a.apk", "", "", "", 10L) }

        // toolbar back with no page to go back to in the web view: the base page again
        binding.toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, activity.supportFragmentManager.findFragmentById(android.R.id.content))

        activity.backHome()
        assertTrue(activity.isFinishing)
    }
}
