package app.clean.countdown

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    // The native-ad reward dialog shows "+N" and the gold balance (readable), counts down to an enabled button, and its action closes it as cancelled (-2).
    @Test
    fun rewardDialogShowsTheAmountAndClosesAfterItsCountdown() {
        val dialog = RewardFragment.newInstance(5f)
        dialog.show(activity.supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("+5.0", dialog.binding.rewardText.text.toString())
        assertEquals(255, Color.alpha(dialog.binding.goldView.myselfGold.currentTextColor))

        idleUntil { dialog.binding.countText.isEnabled }
        assertTrue(dialog.binding.countText.isEnabled)
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, dialog.resultCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("reward"))
    }

    // The splash-ad countdown dialog hides its close button until the countdown ends; close ends it as cancelled (-2).
    @Test
    fun adDialogShowsItsCloseAfterTheCountdown() {
        val dialog = AdDialogFragment()
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.binding.overlay.visibility)

        idleUntil { dialog.binding.overlay.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, dialog.binding.overlay.visibility)
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, dialog.resultCode)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))
    }
}
