package app.safe.delegate

import android.util.Log
import app.environment.AppProxy
import app.environment.EventDispatcher
import app.navigation.deeplink.EventTracker
import app.startup3.AppStartup
import com.dn.dg.data.SafeCtrParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SafeCallbackImplTest {

    // The device-safety SDK's side (no SDK entry in the tree takes these). Its refusal is kept: the app stays
    // not allowed to launch in full and the feed's launch rule stays shut, even with the proxy started (the user
    // agreed) and the refusal asking for the launch check (startLR). The SDK's log lines and events go on to the app's log and analytics trackers.
    @Test
    fun aRefusalKeepsTheLaunchShutAndTheSdkLogsAndEventsReachTheApp() {
        val app = RuntimeEnvironment.getApplication()
        AppProxy.runPendingStart()
        val params = SafeCtrParams(startD = true, startLR = true)
        SafeCallbackImpl().result(false, params)
        assertFalse(SafeCallbackState.resultFlag.get())
        assertEquals(false, SafeCallbackState.resultEvent.value)
        assertSame(params, SafeCallbackState.params)
        assertFalse(AppProxy.isLaunchAllowed())
        assertFalse(AppStartup.LaunchCheck(app).apply(null))

        val events = mutableListOf<Pair<String, Map<String, String>>>()
        EventDispatcher.addListener(object : EventTracker {
            override fun trackEvent(event: String, params: MutableMap<String, String>) { events += event to params }
            override fun trackError(message: String) {}
        })
        val delegates = SafeDelegateProvider()
        delegates.getEventDelegate().event("sdk_event", mapOf("k" to "v"))
        delegates.getLogDelegate().log("sdk", "sdk line", Log.INFO)
        assertEquals(listOf("sdk_event" to mapOf("k" to "v")), events)
        assertTrue(ShadowLog.getLogs().any { it.msg == "sdk line" })
    }
}
