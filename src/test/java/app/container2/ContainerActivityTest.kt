/*
 * Tests the second container activity, which finishes when its intent names no fragment. It also
 * tests the full-screen variant reached through "/open/activity/container_full", whose window
 * hides the navigation and status bars.
 */
package app.container2

import android.view.View
import app.container3.FullScreenContainerActivity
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
class ContainerActivityTest {

    @Test
    fun closesWhenTheIntentNamesNoFragment() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullScreenRouteOpensAnImmersiveContainer() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/open/activity/container_full").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FullScreenContainerActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(FullScreenContainerActivity::class.java, started).setup().get()
        // Each flag is masked out of systemUiVisibility on its own, so any other flags the
        // activity sets don't affect the checks.
        val flags = activity.window.decorView.systemUiVisibility
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        assertEquals(View.SYSTEM_UI_FLAG_FULLSCREEN, flags and View.SYSTEM_UI_FLAG_FULLSCREEN)
        // The routed intent names no fragment either, so this activity finishes too, yet the
        // immersive flags above are already set on its window.
        assertTrue(activity.isFinishing)
    }
}
