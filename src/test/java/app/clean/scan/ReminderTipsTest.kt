package app.clean.scan

import app.module.registry.ModuleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderTipsTest {

    // The activity service's name is hidden, so PackageUtils.getActivityManager finds no service and
    // killBackgroundApps answers its fallback 3: the header shows 3, not a count of ended apps.
    @Test
    fun memoryBoostSceneRunsItsStepsAndShowsTheFallbackCountInItsHeader() {
        val scene = ModuleRegistry.instance.findModule(5)
        assertTrue(scene is ReminderTips)
        scene!!
        assertTrue(scene.isSupported(null))

        val steps = scene.config!!.commands!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.flag()) } }

        assertEquals("3", scene.component.header.toString())
    }
}
