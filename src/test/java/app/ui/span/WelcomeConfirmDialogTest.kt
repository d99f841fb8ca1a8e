package app.ui.span

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.router.intent.IntentRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeConfirmDialogTest {

    // The consent re-ask: confirm ends the dialog with -1 for its caller and starts the intent router.
    @Test
    fun confirmEndsWithOkAndStartsTheRouter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = ArrayList<Int>()
        val dialog = WelcomeConfirmDialog()
        dialog.showForResult(activity.supportFragmentManager, "confirm").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(-1), results)
        assertTrue(IntentRouter.isStarted)
        assertNull(activity.supportFragmentManager.findFragmentByTag("confirm"))
    }
}
