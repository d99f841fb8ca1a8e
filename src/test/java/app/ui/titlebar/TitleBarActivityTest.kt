package app.ui.titlebar

import android.widget.ImageButton
import cn.zandroidxyk.ulgctsclean.R
import com.dn.cxs.calendarblue.ui.CalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class TitleBarActivityTest {

    @Test
    fun titleRouteShowsTheRoutedFragmentBelowTheTitleBar() {
        val started = startByRoute("/open/activity/container_title", TitleBarActivity::class.java)

        // The fragment's route rides under a hidden extra key ("" here); it is shown below the title bar.
        started.putExtra("", "/calendar/home/fragment")
        val activity = Robolectric.buildActivity(TitleBarActivity::class.java, started).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CalendarFragment)
        activity.title = "Settings"
        val toolbar = activity.binding.titleBar.toolbar
        assertEquals("Settings", toolbar.title.toString())
        assertFalse(activity.isFinishing)

        // The toolbar shows a navigation icon to tap, and tapping it goes back.
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
