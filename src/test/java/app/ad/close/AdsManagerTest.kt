package app.ad.close

import android.os.Looper
import app.base.common.core.data.local.store.TimeStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    // The limiter lets the first reload through and counts it in the app's store; no ad fills, so the
    // count slot is given back while the pass stays counted.
    @Test
    fun aReloadWithNoFillGivesTheLimiterItsCountBack() {
        val manager = AdsManager.instance
        manager.scheduleNextCheck(0)
        shadowOf(Looper.getMainLooper()).idle()

        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (TimeStore.getIntSync(manager.TAG_SECONDARY, 0) != 1 || TimeStore.getIntSync(manager.TAG_PRIMARY, -1) != 0)
        ) Thread.sleep(50)

        assertEquals(1, TimeStore.getIntSync(manager.TAG_SECONDARY, 0))
        assertEquals(0, TimeStore.getIntSync(manager.TAG_PRIMARY, -1))
    }
}
