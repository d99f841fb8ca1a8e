package app.clean.countdown

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.module.main.reward.databinding.CountdownBinding
import app.work.update.UpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The countdown dialog counts four ticks, then shows its close button; close ends it as cancelled (-2).
    // (A two-digit count: the hidden tip text is "" here, and the size span sits on the count's second character.)
    @Test
    fun closeButtonAppearsAfterTheCountdownAndClosesTheDialog() {
        val dialog = CountdownFragment.newInstance(10)
        dialog.show(activity.supportFragmentManager, "countdown")
        shadowOf(Looper.getMainLooper()).idle()

        val close = (dialog.binding as CountdownBinding).closeButton
        assertEquals(View.GONE, close.visibility)
        for (i in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (close.visibility == View.VISIBLE) break
            Thread.sleep(100)
        }
        assertEquals(View.VISIBLE, close.visibility)

        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, dialog.resultCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("countdown"))
    }

    // The reward dialogs' gate: with the update switch off the dialog is not shown at all.
    @Test
    fun rewardDialogsStayHiddenWhileTheSwitchIsOff() {
        UpdateScheduler.enabled = false
        try {
            val dialog = CountdownFragment.newInstance(10)
            dialog.show(activity.supportFragmentManager, "countdown")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        } finally {
            UpdateScheduler.enabled = true
        }
    }
}
