package app.console.props

import android.os.Looper
import app.base.lib.common.util.storage.prefs.Prefs
import app.main.MainActivity
import app.sync.refresh.SyncKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlagsConsoleTest {

    // The flags console shows its three rows and keeps its switch in the app's store.
    @Test
    fun flagsConsoleListsItsRowsAndStoresTheSwitch() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val console = ConsoleFragment2()
        console.show(main.supportFragmentManager, "flags")
        main.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, console.items.size)
        console.requireView().findViewById<android.widget.CompoundButton>(cn.zandroidxyk.ulgctsclean.R.id.toggle)!!.isChecked = true
        assertTrue(Prefs.getBoolean(SyncKeys.lastRunKey, false))
    }
}
