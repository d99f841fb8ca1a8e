/*
 * Creates DateTimeWidget through a ViewModelProvider on a fresh store. It checks that the first
 * calendar value falls between two clock readings. It then counts registrations of the widget's
 * timeChangeReceiver before and after the store is cleared.
 */
package app.widget.clock

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The clock's view model: the current time on creation, a time-change receiver while it lives. */
@RunWith(RobolectricTestRunner::class)
class DateTimeWidgetTest {

    /**
     * Matches by identity among the application's registered receivers, so other receivers do not
     * change the count.
     */
    private fun registeredClockReceivers(widget: DateTimeWidget) =
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver === widget.timeChangeReceiver }

    @Test
    fun showsTheTimeNowAndListensForTimeChangesUntilCleared() {
        val store = ViewModelStore()
        val before = System.currentTimeMillis()
        val widget = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory()).get(DateTimeWidget::class.java)

        val shown = widget.calendarObservable.latest()!!.timeInMillis
        assertTrue(shown >= before && shown <= System.currentTimeMillis())
        assertEquals(1, registeredClockReceivers(widget))

        // Clearing the store ends the view model, and the receiver is expected to be unregistered
        // at that point.
        store.clear()
        assertEquals(0, registeredClockReceivers(widget))
    }
}
