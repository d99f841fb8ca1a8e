package sdk.analytics.gdt

import app.environment.EventDispatcher
import sdk.analytics.bridge.AnalyticsBridge
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class GdtAnalyseSdkTest {

    // The provider is found by its route; set up by ARouter, it hands every later event (with the
    // device facts) to the analytics SDK, whose stand-in drops it: no tracker may fail on the way.
    @Test
    fun theRoutedAnalyticsSdkForwardsEventsWithoutFailing() {
        val sdk = ARouter.getInstance().build("/platform/analysegdt/gdt").navigation()
        assertTrue(sdk is GdtAnalyseSdk)
        val trackers = EventDispatcher::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null)
        assertTrue((trackers as List<*>).any { it is AnalyticsBridge })

        EventDispatcher.dispatch("page_open", mapOf("from" to "test"))
        EventDispatcher.trackError("boom")

        val failures = ShadowLog.getLogsForTag("EventDispatcher").filter { it.msg.startsWith("tracker failed") }
        assertTrue(failures.joinToString { it.msg + " " + it.throwable }, failures.isEmpty())
    }
}
