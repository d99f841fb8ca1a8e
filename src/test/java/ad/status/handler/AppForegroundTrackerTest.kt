/*
 * Robolectric tests of the tracker's resume check: each test marks the tracker as sent to the
 * background a given time ago, resumes the main activity and reads whether the ad page was
 * started.
 */
package ad.status.handler

import app.main.MainActivity
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppForegroundTrackerTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun returningToTheMainScreenAfterMoreThan20SecondsOpensTheAdPage() {
        // Drops the activities the main screen started during setup, so only a start made by the
        // tracker is read below.
        shadowOf(main).clearNextStartedActivities()
        val tracker = AppForegroundTracker()
        tracker.inBackground = true
        // 21 000 ms ago is past the 20 seconds in the test's name, so the resume should open
        // AdActivity and clear the background flag.
        tracker.backgroundSince = System.currentTimeMillis() - 21_000L

        tracker.onActivityResumed(main)

        assertEquals(AdActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(tracker.inBackground)
    }

    @Test
    fun aShortTripToTheBackgroundOpensNoAd() {
        shadowOf(main).clearNextStartedActivities()
        val tracker = AppForegroundTracker()
        tracker.inBackground = true
        // 5 000 ms is under that limit, so no activity start is expected.
        tracker.backgroundSince = System.currentTimeMillis() - 5_000L

        tracker.onActivityResumed(main)

        assertNull(shadowOf(main).nextStartedActivity)
    }
}
