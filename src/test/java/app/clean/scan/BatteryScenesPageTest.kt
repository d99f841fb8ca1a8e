package app.clean.scan

import app.module.registry.ModuleRegistry
import app.ui.fragment.clean.CleanResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryScenesPageTest {

    // prepare() and the first step read the battery records, whose database name is a hidden (empty) string that
    // Room refuses: the test stops before them.
    @Test
    fun batteryDrainSceneIsRegisteredWithItsStepsAndPrompt() {
        val scene = ModuleRegistry.instance.findModule(23)
        assertTrue(scene is BatteryScenesPage)
        assertEquals(23, scene!!.component.index)
        assertEquals(3, scene.config!!.commands!!.size)
        assertTrue(scene.findFragment { _, _ -> } is CleanResultFragment)
    }
}
