package app.navigation.tabs

import com.dn.cxs.calendarblue.ui.CalendarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarTabItemTest {

    @Test
    fun theCalendarTabOpensTheCalendarPageByRoute() {
        RuntimeEnvironment.getApplication()
        val tab = CalendarTabItem()
        assertEquals(600, tab.type)
        assertTrue(tab.fragmentProvider.blockingFirst() is CalendarFragment)
    }
}
