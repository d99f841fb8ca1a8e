/*
 * Routes to TitleBarActivity through ARouter and creates it from the recorded intent. It checks
 * that the container id is R.id.container and that a title set on the activity shows on the
 * binding's toolbar. It also checks that the activity is already finishing.
 */
package app.ui.titlebar

import androidx.appcompat.widget.Toolbar
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TitleBarActivityTest {

    @Test
    fun titleRouteOpensTheContainerWhoseToolbarShowsTheTitleAndGoesBack() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/open/activity/container_title").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(TitleBarActivity::class.java.name, started.component!!.className)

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
