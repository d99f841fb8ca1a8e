package app.news.tt.ui.newsfeed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.main.feature.news.binding.ContentBinding
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ByteDance feed page starts the DP SDK and embeds its news page once the SDK is ready. The SDK's stand-in
 * answers that it did not start, so the page keeps its loading view and embeds nothing. On each "not started" the
 * page starts the SDK again (DpSdkHelper's failure count is never raised), an endless round on the main looper, so
 * the test runs only the first few of its tasks.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {

    @Test
    fun withTheSdkNotStartedThePageKeepsLoading() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsTTFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        repeat(5) { shadowOf(Looper.getMainLooper()).runOneTask() }

        assertEquals(View.VISIBLE, (page.binding as ContentBinding).loadingView.visibility)
        assertNull(page.childFragmentManager.findFragmentById(R.id.w93))
    }
}
