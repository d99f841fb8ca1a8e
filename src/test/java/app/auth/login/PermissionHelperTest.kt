package app.auth.login

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.feed.callback.ResultCallback2
import app.ui.span.WelcomeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    // The consent entry shows the welcome dialog; it stops where it reads its permission keys,
    // a hidden array (`keys = arrayOf<String>()`, then `keys[0]`).
    @Test
    fun welcomeDialogStopsAtItsHiddenPermissionKeys() {
        PermissionHelper.requestPermissionWithFragment(activity, ResultCallback2 { })
        val e = assertThrows(ArrayIndexOutOfBoundsException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(WelcomeDialog::class.java.name, e.stackTrace[0].className)
    }

    // Without the notification permission in the list, the rest are asked at once; granted ones answer true.
    @Test
    fun grantedPermissionsAnswerTrue() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val results = ArrayList<Boolean>()
        PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA),
            ResultCallback2 { results.add(it) }, ResultCallback2 { results.add(it) })
        assertEquals(listOf(false, true), results)
    }
}
