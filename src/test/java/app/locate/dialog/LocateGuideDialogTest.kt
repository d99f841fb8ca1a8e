/*
 * Shows the location guide dialog fragment in a bare activity and presses its buttons. The answer
 * callback must get true for confirm and false for cancel, each exactly once, and the dialog must
 * then be gone from the fragment manager. A back press is consumed without closing the dialog.
 */
package app.locate.dialog

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocateGuideDialogTest {

    private fun show(answers: MutableList<Boolean>): Pair<FragmentActivity, LocateGuideDialog> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every answer is collected, so a doubled or missing callback shows up as a wrong list.
        val dialog = LocateGuideDialog { answers.add(it) }
        dialog.show(activity.supportFragmentManager, "locate")
        // DialogFragment.show commits its transaction asynchronously, so the looper is idled
        // before the dialog's view and window are used.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun confirmAnswersTrueAndClosesWhileBackIsSwallowed() {
        val answers = mutableListOf<Boolean>()
        val (activity, dialog) = show(answers)
        val shown = dialog.requireDialog()
        // true means the back key was handled; the dialog still showing proves it was not handled
        // by dismissing.
        assertTrue(shown.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(shown.isShowing)

        dialog.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Dismissal is also a committed transaction, so the looper runs it before the fragment
        // manager is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
        assertNull(activity.supportFragmentManager.findFragmentByTag("locate"))
    }

    @Test
    fun cancelAnswersFalseAndCloses() {
        val answers = mutableListOf<Boolean>()
        val (activity, dialog) = show(answers)
        dialog.requireView().findViewById<View>(R.id.btn_cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), answers)
        // Both checks together show that cancel removes the fragment itself, not just its window.
        assertFalse(dialog.isAdded)
        assertNull(activity.supportFragmentManager.findFragmentByTag("locate"))
    }
}
