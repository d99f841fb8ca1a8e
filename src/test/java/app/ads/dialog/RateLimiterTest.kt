package app.ads.dialog

import app.base.log.TagLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateLimiterTest {

    // SwitchConfig outlives one test, so each test counts under its own keys
    private fun storeOf(name: String) = object : LoadingViewModel.BaseStore() {
        override val cacheKey = "$name.key"
        override val prefix = "$name.count"
        override val source = "$name.time"
        override val cacheName = "$name.passed"
    }

    private fun limiter(key: String, store: LoadingViewModel.Store, range: Pair<Int, Int> = 0 to 0) = LoadingViewModel(object : LoadingViewModel.Settings2 {
        override val key = key
        override val range = range
        override val limit = 0
        override val timeoutMillis = 0L
        override fun resolveName() = ""
    }, store, TagLogger("t3"))

    // A request that passes the time window is counted in the app store; the pass is then logged with a hidden
    // (emptied) text, and the check stops there.
    @Test
    fun aDialogPassingTheWindowIsCountedThenStopsAtItsHiddenLogText() {
        val store = storeOf("window")
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { limiter("60", store).checkTimeWindow(false) } }
        assertEquals(1, runBlocking { store.loadCount() })
        assertEquals(1, runBlocking { store.loadLimit() })
    }

    // Every third request passes; a refused one is logged with a hidden text and stops there, counted.
    @Test
    fun everyThirdRequestPassesAndARefusedOneStopsAtItsHiddenLogText() {
        val store = storeOf("slot")
        val model = limiter("", store, 0 to 2)
        assertTrue(runBlocking { model.checkSlot(false) })
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { runBlocking { model.checkSlot(false) } }
        assertEquals(2, runBlocking { store.loadLimit() })
    }
}
