/*
 * Shows SpeedDialogFragment in a plain activity. It checks that the seek bar starts at NORMAL with
 * the normal row selected, and that moving the bar to FAST moves the selection. It then checks
 * that confirm saves FAST in SpeedStore and dismisses the dialog.
 */
package app.ui.speed.dialog

import android.os.Looper
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import cn.zandroidxyk.ulgctsclean.R
import lib.core.config.speed.SpeedStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeedDialogFragmentTest {

    @Test
    fun pickingFastSelectsItAndConfirmStoresItAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SpeedDialogFragment()
        dialog.show(activity.supportFragmentManager, "speed")
        // show() commits the dialog through the main looper, so the looper is idled before the
        // dialog's view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        val seekBar = root.findViewById<SeekBar>(R.id.seekBar)!!
        assertEquals(SpeedStore.NORMAL, seekBar.progress)
        assertTrue(root.findViewById<android.view.View>(R.id.normalLayout)!!.isSelected)

        // Setting progress in code still fires the seek bar's change listener, so the selection
        // moves at once without a looper turn.
        seekBar.progress = SpeedStore.FAST
        assertTrue(root.findViewById<android.view.View>(R.id.fastLayout)!!.isSelected)
        assertFalse(root.findViewById<android.view.View>(R.id.normalLayout)!!.isSelected)

        root.findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        // The dismissal also runs through the main looper, so idling is needed before isAdded
        // turns false.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SpeedStore.FAST, SpeedStore.getInstance().getSpeed())
        assertFalse(dialog.isAdded)
    }
}
