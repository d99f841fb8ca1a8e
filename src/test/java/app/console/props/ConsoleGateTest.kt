package app.console.props

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsoleGateTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // The config console stays shut behind the passcode: seven runs do nothing, the eighth asks for the
    // code; the console opens only through showConsole (what a right code leads to) and lists its 13 sections.
    @Test
    fun eighthRunAsksForThePasscodeAndTheConsoleListsTheConfigSections() {
        val prompt = DelayedPasswordPrompt(main)
        repeat(7) { prompt.run() }
        assertNull(prompt.promptDialog)

        prompt.run()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
        assertTrue(main.supportFragmentManager.fragments.none { it is ConsoleFragment })

        prompt.showConsole()
        shadowOf(Looper.getMainLooper()).idle()
        val console = main.supportFragmentManager.fragments.filterIsInstance<ConsoleFragment>().single()
        assertEquals(13, console.items.size)
        assertEquals(13, console.binding.recyclerView.adapter!!.itemCount)
    }
}
