package app.activity.cleanup

import androidx.activity.ComponentActivity
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleTest {

    private fun resumeAnActivity() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
    }

    // The activity hooks on the application: a resume schedules the online-config update at most once
    // per 15 minutes. The update's unique work name (OlCfgUpdateWork.lookupKey) is a hidden string,
    // so each scheduling stops there.
    @Test
    fun resumingActivitiesSchedulesTheConfigUpdateAtMostOncePer15Minutes() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycle())
        val first = assertThrows(ExceptionInInitializerError::class.java) { resumeAnActivity() }
        val stop = first.cause!!.stackTrace[0]
        assertEquals(OlCfgUpdateWork::class.java.name + "<clinit>", stop.className + stop.methodName)

        ShadowSystemClock.advanceBy(Duration.ofMinutes(14))
        resumeAnActivity()

        ShadowSystemClock.advanceBy(Duration.ofMinutes(2))
        assertThrows(NoClassDefFoundError::class.java) { resumeAnActivity() }
    }
}
