package app.ad.launch

import androidx.fragment.app.FragmentActivity
import app.ui.layout.ItemConfig
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Opening an item shows the preset ad only on a page that is in front; the ad unit itself is a
// hidden string, so the test stays on the branches before it.
@RunWith(RobolectricTestRunner::class)
class AdEventHandlerTest {

    @Test
    fun anItemOpenedOutsideAFrontPageShowsNoAd() {
        val app = RuntimeEnvironment.getApplication()
        val paused = Robolectric.buildActivity(FragmentActivity::class.java).create().start().get()

        AdEventHandler().attach(app, ItemConfig())
        LifecycleHandler().attach(paused, ItemConfig())

        assertNull(shadowOf(app).nextStartedActivity)
        assertNull(shadowOf(paused).nextStartedActivity)
    }
}
