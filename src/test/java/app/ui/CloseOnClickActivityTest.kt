/*
 * Checks that CloseOnClickActivity is not finishing right after setup, and that a click on its kv5
 * view finishes it.
 */
package app.ui

import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloseOnClickActivityTest {

    @Test
    fun aTapAnywhereClosesThePage() {
        val activity = Robolectric.buildActivity(CloseOnClickActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        // The !! fails the test if the layout has no kv5 view.
        activity.findViewById<android.view.View>(R.id.kv5)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
