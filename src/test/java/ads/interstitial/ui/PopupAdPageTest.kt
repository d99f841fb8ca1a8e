package ads.interstitial.ui

import app.popup.flow.AdFlowParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupAdPageTest {

    // The popup countdown's first tick reaches PopupManager, whose set-up joins LockWatcher; the
    // lock watcher's class set-up decodes its hidden (emptied) tag bytes, and the job stops there.
    @Test
    fun theCountdownStopsAtTheLockWatchersHiddenTag() {
        val error = assertThrows(ExceptionInInitializerError::class.java) {
            runBlocking { CountdownLauncher("popup", AdFlowParams(1, true)).run() }
        }
        var cause: Throwable = error
        while (cause.cause != null) cause = cause.cause!!
        assertEquals(ArrayIndexOutOfBoundsException::class.java, cause.javaClass)
        assertEquals("app.cache.pages.loader.LockWatcher", cause.stackTrace[0].className)
    }
}
