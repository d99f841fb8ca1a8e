/*
 * Checks ToastRunnable. Null text shows no toast, while real text shows a centred toast whose
 * custom view is a TextView holding that text.
 */
package app.toast

import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastUtilsTest {

    @Test
    fun showsTheTextInTheMiddleOfTheScreenAndNothingForNull() {
        ToastRunnable(null).run()
        assertEquals(0, ShadowToast.shownToastCount())

        ToastRunnable("saved").run()
        // The toast is shown through the main looper, so the looper is idled before the latest
        // toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast()
        assertEquals(Gravity.CENTER, toast.gravity)
        assertEquals("saved", (toast.view as TextView).text.toString())
    }
}
