package app.ads.dialog

import app.base.log.TagLogger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Test
    fun aSecondDialogInsideTheWindowIsRefusedAndTheCountsStayInTheAppStore() = runBlocking {
        val store = storeOf("window")
        val model = limiter("60", store)
        assertTrue(model.checkTimeWindow(false))
        assertFalse(model.checkTimeWindow(false))
        assertEquals(2, store.loadCount())
        assertEquals(1, store.loadLimit())
    }

    @Test
    fun afterTheFirstRequestsEveryThirdOnePasses() = runBlocking {
        val model = limiter("", storeOf("slot"), 1 to 2)
        val passed = (1..7).map { model.checkSlot(false) }
        assertEquals(listOf(false, true, false, false, true, false, false), passed)
    }
}
