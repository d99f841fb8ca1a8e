package app.clean.scan

import app.module.registry.ModuleRegistry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryScenesPageTest {

    // The battery-drain scene (card 23) first counts the recent battery records, whose database name is a hidden
    // (empty) string that Room refuses: the scene stops there.
    @Test
    fun batteryDrainSceneStopsAtItsRecordsDatabase() {
        val scene = ModuleRegistry.instance.findModule(23)
        assertTrue(scene is BatteryScenesPage)
        assertThrows(IllegalArgumentException::class.java) { runBlocking { scene!!.prepare(null) } }
    }
}
