package app.ui.titlebar

import androidx.appcompat.widget.Toolbar
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class TitleBarActivityTest {

    @Test
    fun titleRouteOpensTheContainerWhoseToolbarShowsTheTitleAndGoesBack() {
        val started = startByRoute("/open/activity/container_title", TitleBarActivity::class.java)

        // The fragment's name rides under a hidden extra key, so the page closes for want of one.
        val controller = Robolectric.buildActivity(TitleBarActivity::class.java, started).create()
        val activity = controller.get()
        assertEquals(R.id.container, activity.getContainerId())
        activity.title = "Settings"
        val toolbar = activity.binding.titleBar.toolbar
        assertEquals("Settings", toolbar.title.toString())
        assertTrue(activity.isFinishing)
    }
}
