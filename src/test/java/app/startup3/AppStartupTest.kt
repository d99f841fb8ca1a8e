package app.startup3

import androidx.activity.ComponentActivity
import app.lifecycle.ActivityTracker
import com.core.feed.helper.ad.FeedHelper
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
}
