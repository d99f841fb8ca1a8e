/*
 * Checks that Prefs round-trips values. A stored string reads back, a missing key returns the
 * given default, and an Int lands in the application's preferences file under the same key.
 */
package app.storage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefsTest {

    @Test
    fun keepsValuesInTheRunningApplicationsPreferences() {
        Prefs.putValue("theme", "dark")
        Prefs.putValue("count", 3)

        assertEquals("dark", Prefs.getString("theme"))
        assertEquals("none", Prefs.getString("missing", "none"))
        assertEquals(3, AppHolder.application.getSharedPreferences("", 0).getInt("count", 0))
    }
}
