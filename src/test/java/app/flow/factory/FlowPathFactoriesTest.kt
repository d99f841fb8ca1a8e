package app.flow.factory

import ad.config.FeedConfig.PathRule
import app.ad.fragment.adclose.AdFlowHandler
import app.ad.fragment.adclose.SecondaryFlowFragmentFactory
import app.popup.flow.AdFlowFragmentFactory
import com.alibaba.android.arouter.exception.HandlerException
import com.tz.gg.appproxy.config.bean.FlowPath
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    // The step factories the registry picks: SecondaryFlowFragmentFactory (close-ad) and AdFlowFragmentFactory (scenes,
    // most path types) decode their event name inline (SecondaryFlowFragmentFactory.kt:25, AdFlowFragmentFactory.kt:42)
    // and stop there; AdFlowHandler reports its start and end events, then ARouter refuses its hidden (empty) route
    // (AdFlowHandler.kt:40).
    @Test
    fun stepFactoriesStopAtTheirHiddenEventNameAndRoute() {
        for ((factory, line) in listOf(SecondaryFlowFragmentFactory(request) to 25, AdFlowFragmentFactory(request) to 42)) {
            val inline = assertThrows(ArrayIndexOutOfBoundsException::class.java) { factory.createFragment(PathRule(), action) }
            assertEquals(factory.javaClass.name + ":" + line, inline.stackTrace[0].let { "${it.className}:${it.lineNumber}" })
        }

        val events = { ShadowLog.getLogsForTag("EventDispatcher").count { it.msg.startsWith("event: ") } }
        val before = events()
        val refused = assertThrows(HandlerException::class.java) { AdFlowHandler(request).createFragment(PathRule(), action) }
        assertEquals(before + 2, events())
        assertEquals("com.alibaba.android.arouter.launcher._ARouter.build", refused.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals(40, refused.stackTrace.first { it.className == AdFlowHandler::class.java.name }.lineNumber)
    }

    // A flow path read back from its serialized form (as a route's extras carry it) answers its steps.
    @Test
    fun aFlowPathReadBackFromItsSerializedFormAnswersItsSteps() {
        val readBack = { path: FlowPath ->
            val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(path) } }.toByteArray()
            ObjectInputStream(bytes.inputStream()).use { it.readObject() } as FlowPath
        }
        val path = FragmentRequest(PathRule().apply { paths = listOf("clean", "result") }, "clean").toFlowPath()
        assertEquals(path.getStepPath(2), readBack(path).getStepPath(2))
        assertEquals(path.flowKey, readBack(path).flowKey)
        assertFalse(readBack(request.toFlowPath()).containsStep(1))
    }
}
