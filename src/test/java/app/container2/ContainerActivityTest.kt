package app.container2

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.container3.FullScreenContainerActivity
import com.app.module.search.databinding.SearchResultBinding
import com.dn.cxs.calendarblue.ui.CalendarFragment
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    // The fragment's route rides under a hidden extra key ("" here); the page shows what that route makes.
    @Test
    fun showsTheFragmentRoutedByTheNameInTheIntent() {
        val intent = Intent().putExtra("", "/calendar/home/fragment")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is CalendarFragment)
    }

    // Made anew from its saved state (recreate() stops at the hidden service name of every activity's stop).
    @Test
    fun aPageMadeAnewFromItsSavedStateKeepsTheOneRestoredFragment() {
        val intent = Intent().putExtra("", "/calendar/home/fragment")
        val saved = Bundle()
        Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().saveInstanceState(saved)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup(saved).get()
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    // ARouter gives AndroidX fragments no arguments; the project hands them the route's extras. The result page reads
    // its key under a hidden argument name, so it finds none and loads its hidden default address ("").
    @Test
    fun aRoutedSearchResultGetsTheRouteExtrasAsItsArguments() {
        val intent = Intent().putExtra("", "/dazibao/search/result").putExtra("searchKey", "weather today")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val result = activity.supportFragmentManager.findFragmentById(android.R.id.content) as SearchResultFragment
        assertEquals("weather today", result.requireArguments().getString("searchKey"))
        assertNull(result.searchKey)
        assertEquals("", shadowOf((result.getBinding() as SearchResultBinding).webView).lastLoadedUrl)
    }

    @Test
    fun closesWhenTheIntentNamesNoFragment() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullScreenRouteOpensAnImmersiveContainer() {
        val started = startByRoute("/open/activity/container_full", FullScreenContainerActivity::class.java)

        val activity = Robolectric.buildActivity(FullScreenContainerActivity::class.java, started).setup().get()
        val flags = activity.window.decorView.systemUiVisibility
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertTrue(activity.isFinishing)
    }
}
