package app.flow.factory

import ad.config.FeedConfig.PathRule
import app.ad.fragment.adclose.AdFlowHandler
import app.ad.fragment.adclose.SecondaryFlowFragmentFactory
import app.popup.flow.AdFlowFragmentFactory
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import tasks.Action

@RunWith(RobolectricTestRunner::class)
class FlowPathFactoriesTest {

    private val request = FragmentRequest(PathRule(), "clean")
    private val action = object : Action { override fun execute() {} }

    // The flow-path registry picks a step's page factory by its path type. The first type it compares is a
    // string that StartupBootstrap's class set-up decodes inline from an emptied array (StartupBootstrap.kt:16),
    // so the registry stops there before it picks any factory.
    @Test
    fun registryStopsAtStartupBootstrapsHiddenPathType() {
        val stop = assertThrows(ExceptionInInitializerError::class.java) { FragmentRouter.create(request) }.cause!!
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertEquals("app.ads.dialog.StartupBootstrap\$Companion.<clinit>", stop.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals(16, stop.stackTrace[0].lineNumber)
    }

    // Two of the factories the registry picks (close-ad package): SecondaryFlowFragmentFactory decodes its event
    // name inline (SecondaryFlowFragmentFactory.kt:25) and stops there; AdFlowHandler reports its start and end
    // events, then ARouter refuses its hidden (empty) route (AdFlowHandler.kt:40).
    @Test
    fun closeAdStepFactoriesStopAtTheirHiddenEventNameAndRoute() {
        val inline = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            SecondaryFlowFragmentFactory(request).createFragment(PathRule(), action)
        }
        assertEquals(SecondaryFlowFragmentFactory::class.java.name, inline.stackTrace[0].className)
        assertEquals(25, inline.stackTrace[0].lineNumber)

        val events = { ShadowLog.getLogsForTag("EventDispatcher").count { it.msg.startsWith("event: ") } }
        val before = events()
        val refused = assertThrows(HandlerException::class.java) { AdFlowHandler(request).createFragment(PathRule(), action) }
        assertEquals(before + 2, events())
        assertEquals("com.alibaba.android.arouter.launcher._ARouter.build", refused.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals(40, refused.stackTrace.first { it.className == AdFlowHandler::class.java.name }.lineNumber)
    }

    // The scene factory (most path types) reports the step with an event name it decodes inline
    // (AdFlowFragmentFactory.kt:42) and stops there, before it reads the battery state or picks a scene page.
    @Test
    fun sceneStepFactoryStopsAtItsHiddenEventName() {
        val stop = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            AdFlowFragmentFactory(request).createFragment(PathRule(), action)
        }
        assertEquals(AdFlowFragmentFactory::class.java.name, stop.stackTrace[0].className)
        assertEquals(42, stop.stackTrace[0].lineNumber)
    }
}
