package app.container

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.common.ui.core.page.hub.NavigationHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    @After
    fun clearHub() {
        NavigationHub.instance.put("Contain:Fragment", null)
    }

    @Test
    fun showsTheFragmentHandedThroughTheHubInTheContent() {
        val fragment = Fragment()
        NavigationHub.instance.put("Contain:Fragment", fragment)

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertSame(fragment, activity.supportFragmentManager.findFragmentByTag(Fragment::class.java.name))
        assertEquals(android.R.id.content, fragment.id)
    }

    // Made anew from its saved state (recreate() stops at the hidden service name of every activity's stop).
    @Test
    fun aPageMadeAnewFromItsSavedStateKeepsTheOneRestoredFragment() {
        NavigationHub.instance.put("Contain:Fragment", Fragment())
        val saved = Bundle()
        Robolectric.buildActivity(ContainerActivity::class.java).setup().saveInstanceState(saved)
        NavigationHub.instance.put("Contain:Fragment", Fragment()) // the first page's own is still attached to it

        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup(saved).get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }

    @Test
    fun closesWhenNoFragmentIsNamed() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun itsRouteOpensIt() {
        val started = startByRoute("/base/page/container", ContainerActivity::class.java)
    }
}
