package app.startup.callbacks

import android.os.Looper
import app.ad.activity.listener.QueryBuilder
import app.feature.remote.config.update.ConfigStore
import app.feed.callback.Result2
import app.main.MainActivity
import app.placeholder.EmptySplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartupTaskTest {

    @Before
    fun adKeysFailedAndNoConfigUpdateYet() {
        QueryBuilder.getInstance().nodeQueue.emit(Result2(1, null))
        ConfigStore.lastUpdateSubject.emit(-1L)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // The launcher's start-up gate holds the splash until the online config is in; then the splash ad
    // page, told the ad config failed, leaves and the main screen opens.
    @Test
    fun gateOpensWhenTheOnlineConfigArrives() {
        val splash = Robolectric.buildActivity(EmptySplashActivity::class.java).setup().get()
        idle(1500)
        assertNull(shadowOf(splash).peekNextStartedActivity())

        ConfigStore.lastUpdateSubject.emit(System.currentTimeMillis())
        idle(1100)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // With no config update, the gate lets go after its time-out (on a network: 3 s, or 10 s on a first run).
    @Test
    fun gateContinuesAfterItsTimeout() {
        val splash = Robolectric.buildActivity(EmptySplashActivity::class.java).setup().get()
        idle(2500)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        idle(8100)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
