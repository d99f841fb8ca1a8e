package app.container2

import android.view.View
import app.container3.FullScreenContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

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
