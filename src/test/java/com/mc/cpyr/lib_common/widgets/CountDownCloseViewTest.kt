/*
 * Checks a close control's countdown by advancing Robolectric's paused main looper. The view
 * starts disabled with its close icon hidden and is still titled and disabled halfway through.
 * Once the countdown ends, the title gives way to the close icon and the view becomes enabled.
 */
package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountDownCloseViewTest {

    @Test
    fun countsDownThreeSecondsThenShowsTheCloseIconAndTakesClicks() {
        val view = CountDownCloseView(RuntimeEnvironment.getApplication())
        assertFalse(view.isEnabled)
        assertEquals(View.GONE, view.closeIcon.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(View.VISIBLE, view.title.visibility)
        assertFalse(view.isEnabled)

        // Idling 3 more seconds brings the total to 4.5 s, past the three-second countdown, which
        // leaves slack for late ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, view.title.visibility)
        assertEquals(View.VISIBLE, view.closeIcon.visibility)
        assertTrue(view.isEnabled)
    }
}
