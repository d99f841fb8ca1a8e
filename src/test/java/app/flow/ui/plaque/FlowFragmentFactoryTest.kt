package app.flow.ui.plaque

import ad.config.FeedConfig
import app.ads.pipe.loader.flow.FragmentCallback
import app.flow.factory.FragmentRouter
import com.tz.gg.pipe.AdsException
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowFragmentFactoryTest {

    // The result-page step asks for its ad; with none it ends the step and refuses the page.
    @Test
    fun withNoAdTheStepEndsAndNoPageIsMade() {
        val rule = FeedConfig.PathRule().apply { cacheKey = "flow_result" }
        val end = FragmentCallback(rule)
        val factory = FlowFragmentFactory(FragmentRouter.FragmentRequest(rule, "clean"))

        assertThrows(AdsException::class.java) { factory.createFragment(rule, end) }
        assertTrue(end.done)
    }
}
