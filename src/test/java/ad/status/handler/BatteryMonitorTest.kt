package ad.status.handler

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatteryMonitorTest {

    // The battery monitor reads the charging state as it is set up, from the BatteryManager it looks up under a
    // hidden service name (BatteryMonitor.kt:28, decoded from an emptied array at :201), so its class set-up
    // stops there; every later read of the state (the scene flow's charge pages, the type-17 result) fails too.
    @Test
    fun readingTheBatteryStateStopsAtTheHiddenServiceName() {
        val stop = assertThrows(ExceptionInInitializerError::class.java) { BatteryMonitor.state }.cause!!
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertEquals("ad.status.handler.BatteryMonitorKt.xorDecode", stop.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertTrue(stop.stackTrace.any { it.fileName == "BatteryMonitor.kt" && it.lineNumber == 28 })
        assertThrows(NoClassDefFoundError::class.java) { BatteryMonitor.state }
    }
}
