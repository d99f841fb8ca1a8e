/*
 * Checks that module 5 in the registry is a ReminderTips scene that is supported for a null
 * argument. Each of its three commands' flag calls, run in runBlocking, must return true. Its
 * header must read as the text of PackageUtils.killBackgroundApps().
 */
package app.clean.scan

import app.crash.handler.PackageUtils
import app.module.registry.ModuleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReminderTipsTest {

    @Test
    fun memoryBoostSceneRunsItsStepsAndShowsTheAppCountInItsHeader() {
        val scene = ModuleRegistry.instance.findModule(5)
        assertTrue(scene is ReminderTips)
        scene!!
        assertTrue(scene.isSupported(null))

        val steps = scene.config!!.commands!!
        assertEquals(3, steps.size)
        runBlocking { steps.forEach { assertTrue(it.flag()) } }

        // Both sides are compared as strings, so any CharSequence with the same characters passes.
        assertEquals(PackageUtils.killBackgroundApps().toString(), scene.component.header.toString())
    }
}
