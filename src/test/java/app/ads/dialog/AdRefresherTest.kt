package app.ads.dialog

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRefresherTest {

    // When a reload the rate limiter let through fills no ad, AdRefresher gives the limiter one count back in the
    // close-ad store, then logs the new count with a text it decodes inline from an emptied array: its coroutine
    // stops there (AdRefresher.kt:35), after the count dropped.
    @Test
    fun aReloadGivenBackDropsTheCountThenStopsAtItsHiddenLogText() {
        val store = ConstantsProvider()
        runBlocking { store.saveCount(2) }
        val uncaught = CompletableFuture<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.complete(e) }
        val stop = try {
            AdRefresher(listOf("u")).execute()
            uncaught.get(10, TimeUnit.SECONDS)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        assertTrue(stop is ArrayIndexOutOfBoundsException)
        assertEquals(AdRefresher::class.java.name + "\$execute\$1.invokeSuspend", stop.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals(35, stop.stackTrace[0].lineNumber)
        assertEquals(1, runBlocking { store.loadCount() })
    }
}
