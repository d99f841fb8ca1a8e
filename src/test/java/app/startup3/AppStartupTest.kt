package app.startup3

import androidx.activity.ComponentActivity
import app.lifecycle.ActivityTracker
import com.core.feed.helper.ad.FeedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @Test
    fun appStartJoinsTheActivityListAndTheFeedAdRule() {
        RuntimeEnvironment.getApplication()
        assertTrue(FeedHelper.getInstance().predicates.any { it is AppStartup.LaunchCheck })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        assertTrue(ActivityTracker.instance.resumedActivities.contains(activity))
    }

    @Test
    fun aResumedActivityShowsTheAppInTheForeground() {
        RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        assertEquals(true, ActivityTracker.instance.hasResumedActivities.value)
    }

    // The rule passes only when the feature is on, the launch check allows it, or the vendor is blocked: with the safe
    // SDK's check unanswered (the launch is not allowed) none holds.
    @Test
    fun theLaunchRuleDoesNotPassWhileTheLaunchCheckHasNotAllowedIt() {
        assertFalse(AppStartup.LaunchCheck(RuntimeEnvironment.getApplication()).apply(null))
    }
}
