package app.clean.countdown

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoldDialogFragmentTest {

    // The reward-amount dialog shows "+N" and its close button ends it as cancelled (-2).
    // Checked before the first layout pass: once laid out, the finger hint (LottieOverlay) loads a
    // hidden (empty) asset name, which Lottie refuses.
    @Test
    fun showsTheAmountAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager
        val dialog = GoldDialogFragment.newInstance(5f)
        dialog.show(fragments, "gold")
        fragments.executePendingTransactions()

        assertEquals("+5.0", dialog.binding.goldText.text.toString())
        dialog.binding.closeButton.performClick()
        fragments.executePendingTransactions()
        assertEquals(-2, dialog.resultCode)
        assertNull(fragments.findFragmentByTag("gold"))
    }
}
