package app.startup.callbacks

import app.ad.nativeads.model.AdResult
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class StartupCallbacksTest {

    // Start-up waits on two ads: each ad's close or error counts one down; the waiting
    // coroutine resumes only when none is pending. Shown/clicked states do not count.
    @Test
    fun waitingStartupResumesWhenEveryAdHasClosedOrFailed() {
        var resumed: Result<Any?>? = null
        val pending = AtomicInteger(2)
        val countdown = CountdownRunnable(pending, Continuation(EmptyCoroutineContext) { resumed = it })
        val onAd = StateResumeCallback<Any?>(CountdownCallback<Any?>(Runnable {}, pending, countdown))

        onAd.accept(AdResult(Unit, AdStatus.SHOW, ""))
        onAd.accept(AdResult(Unit, AdStatus.CLICK, ""))
        onAd.accept(AdResult(Unit, AdStatus.CLOSE, ""))
        assertEquals(1, pending.get())
        assertNull(resumed)

        onAd.accept(AdResult(Unit, AdStatus.ERROR, ""))
        assertEquals(0, pending.get())
        assertEquals(true, resumed!!.getOrNull())
    }
}
