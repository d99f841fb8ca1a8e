package app.crash.handler

import app.startup3.init
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {

    // The crash log, joined at start (app/startup3 CrashHandlerInit): `enabled` is false as given (CrashHandler.kt:21),
    // so the start keeps the process's handler (none in tests; one set here is kept too) and installs no crash log.
    // Its log writer's folder and file name are hidden (""), so the dump file is the external files folder itself:
    // FileWriter refuses it (CrashHandler.kt:82, caught and printed) and the writer answers false, nothing written.
    @Test
    fun theStartKeepsTheDefaultHandlerAndTheLogWriterStopsAtItsHiddenFileName() {
        val app = RuntimeEnvironment.getApplication()
        assertNull(Thread.getDefaultUncaughtExceptionHandler()) // none installed at start (the test JVM has none)
        val kept = Thread.UncaughtExceptionHandler { _, _ -> }
        Thread.setDefaultUncaughtExceptionHandler(kept)
        CrashHandler.init()
        assertSame(kept, Thread.getDefaultUncaughtExceptionHandler())
        assertSame(kept, CrashHandler.defaultHandler)
        Thread.setDefaultUncaughtExceptionHandler(null)

        val printed = ByteArrayOutputStream()
        val err = System.err
        System.setErr(PrintStream(printed, true))
        val written = try {
            CrashHandler.writeCrashLog(CrashHandler, Thread.currentThread(), IllegalStateException("crash"))
        } finally {
            System.setErr(err)
        }
        assertFalse(written)
        val folder = app.getExternalFilesDir("")!!
        assertEquals(0, folder.listFiles()!!.size)
        val trace = printed.toString().lines()
        assertEquals("java.io.FileNotFoundException: $folder (Is a directory)", trace[0])
        assertTrue(trace.any { it.trim().startsWith("at ${CrashHandler::class.java.name}.writeCrashLog(CrashHandler.kt:82)") })
    }
}
