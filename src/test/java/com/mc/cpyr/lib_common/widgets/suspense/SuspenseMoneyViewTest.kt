package com.mc.cpyr.lib_common.widgets.suspense

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuspenseMoneyViewTest {

    // The money bubble floats without end while shown: taken off the screen its animator stops, put back it floats again.
    @Test
    fun theFloatingStopsWhenTheBubbleIsRemovedAndStartsAgainWhenItIsPutBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bubble = SuspenseMoneyView(activity)
        activity.setContentView(bubble)
        val parent = bubble.parent as ViewGroup

        parent.removeView(bubble)
        assertFalse(bubble.translationYAnim!!.isStarted)
        parent.addView(bubble)
        assertTrue(bubble.translationYAnim!!.isStarted)
    }
}
