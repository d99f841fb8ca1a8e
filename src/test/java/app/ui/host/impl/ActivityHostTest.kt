/*
 * Checks ActivityHost. The parent it returns is the activity's android.R.id.content view, so added
 * children land there. matchesTag compares against the tag given to setTag.
 */
package app.ui.host.impl

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityHostTest {

    @Test
    fun hostsViewsInTheActivityContentAndMatchesItsTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ActivityHost(activity)
        val child = TextView(activity)
        // The !! fails the test if the host gives no parent.
        host.getParent()!!.addView(child)

        assertSame(activity.findViewById(android.R.id.content), child.parent)
        host.setTag("popup")
        assertTrue(host.matchesTag("popup"))
        assertFalse(host.matchesTag("other"))
    }
}
