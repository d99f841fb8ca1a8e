package app.lock.receiver

import android.content.Intent
import android.os.Looper
import app.common.broadcast.LockBroadcasts
import com.tz.gg.zz.lock.LockScreenWatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreenLockReceiverTest {

    // The three lock actions and the percent extra are hidden strings: the test sends the app's own names for them.
    @Test
    fun lockWatcherPollsTheLockBroadcastsAndKeepsTheBatteryPercent() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = LockScreenWatcher(app)
        watcher.onReady()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(watcher.batteryWatcher.batteryReceiver)

        app.sendBroadcast(
            Intent(LockBroadcasts.percentAction()).setClass(app, ScreenLockReceiver::class.java)
                .putExtra(LockBroadcasts.percentExtra(), 42)
        )
        val deadline = System.currentTimeMillis() + 5000
        while (watcher.batteryWatcher.batteryLevel.value != 42 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(42, ScreenLockReceiver.sharedState.percent)
        assertEquals(42, watcher.batteryWatcher.batteryLevel.value)
    }
}
