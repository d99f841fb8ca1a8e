package nu.xv.wk

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebDrawActivityTest {

    // The lucky-draw H5 page comes from the libVigame SDK, whose stand-in has no page: it reports the page
    // closed at once, and the activity goes away with it.
    @Test
    fun theDrawPageClosesWhenTheDrawSdkClosesIt() {
        val activity = Robolectric.buildActivity(WebDrawActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
