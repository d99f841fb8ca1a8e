package app.ad.close

import android.os.Looper
import android.os.SystemClock
import app.base.common.core.data.local.store.TimeStore
import app.base.core.common.config.store.SwitchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PeriodicAdReloadTest {

    @Test
    fun aReloadCheckIsCountedByTheRateLimiterAndTheNextOneScheduled() {
        val manager = AdsManager.instance
        manager.scheduleNextCheck(0)
        shadowOf(Looper.getMainLooper()).idle()

        // CloseMessageHandler ran: the next check waits the configured interval
        assertEquals(SystemClock.uptimeMillis() + manager.configIntervalMillis, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
        // and the reload went through the dialog rate limiter, which counted the request, let it pass (no
        // interval is configured) and noted its time before logging under its hidden text
        repeat(100) { if (SwitchConfig.getLong(manager.TAG_QUATERNARY, 0L) == 0L) Thread.sleep(20) }
        assertEquals(1, TimeStore.getIntSync(manager.TAG_PRIMARY, 0))
        assertEquals(1, TimeStore.getIntSync(manager.TAG_SECONDARY, 0))
        assertTrue(System.currentTimeMillis() - SwitchConfig.getLong(manager.TAG_QUATERNARY, 0L) < 5_000)
    }
}
