package app.flow.ui.plaque

import android.os.Looper
import ad.config.FeedConfig
import app.ads.pipe.loader.flow.FragmentCallback
import app.api.constants.IntentLauncher
import app.flow.factory.FragmentRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFragmentProviderTest {

    // A plaque step whose path names no ads: the page runs its four steps with nothing to show,
    // ends the flow step and closes its host page. It then asks the router for the lock-screen
    // service, whose route is a hidden string: ARouter refuses the empty path and the close stops there.
    @Test
    fun aPlaqueWithNoAdsEndsTheStepAndClosesItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val rule = FeedConfig.PathRule().apply { enabled = true }
        val end = FragmentCallback(rule)
        val page = AdFragmentProvider(FragmentRouter.FragmentRequest(rule, "clean")).createFragment(rule, end)!!

        IntentLauncher(app, page).launch()
        val host = Robolectric.buildActivity(IntentLauncher.HostActivity::class.java, shadowOf(app).nextStartedActivity)
        host.setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(com.tz.gg.zz.ul.style.plaque.AdPFragment::class.java, page.javaClass)
        assertTrue(end.done)
        assertTrue(host.get().isFinishing)
    }
}
