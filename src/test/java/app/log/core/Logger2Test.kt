package app.log.core

import android.os.Looper
import android.util.Log
import app.storage.LogTagProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class Logger2Test {

    // Once the App has started, the app's log lines go through Logger2 to the xlog printer at their
    // level; switched off, Logger2 drops them. (Their tags and separators are hidden strings.)
    @Test
    fun appLogLinesReachTheXlogOutputAtTheirLevelUnlessLoggingIsOff() {
        RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        fun levelsOf(line: String) = ShadowLog.getLogs().filter { it.msg.endsWith(line) }.map { it.type }

        LogTagProvider.info("scan", "done")
        LogTagProvider.warn("ad", "no fill")
        assertEquals(listOf(Log.INFO), levelsOf("scan,done"))
        assertEquals(listOf(Log.WARN), levelsOf("ad,no fill"))

        Logger2.instance.enabled = false
        try {
            LogTagProvider.info("scan", "again")
            assertTrue(levelsOf("scan,again").isEmpty())
        } finally {
            Logger2.instance.enabled = true
        }
    }

    @Test
    fun anErrorLoggedWithItsExceptionReachesTheOutputWithIt() {
        RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        val failure = IllegalStateException("scan failed")
        LogTagProvider.error("scan", "failed", failure)
        assertTrue(ShadowLog.getLogs().any { it.throwable === failure })
    }
}
