package app.auth.login

import android.Manifest
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.text.codec.TextDecoder
import app.feed.callback.ResultCallback2
import app.ui.span.WelcomeDialog
import io.reactivex.rxjava3.plugins.RxJavaPlugins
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

    // The notification permission (a hidden name) asked after the page saved its state fails: the rest are
    // still asked, and the failure is handled, not raised as an unhandled error.
    @Test
    fun aFailedNotificationRequestFallsBackWithoutAnUnhandledError() {
        val saved = Robolectric.buildActivity(FragmentActivity::class.java).setup().saveInstanceState(Bundle()).get()
        val unhandled = ArrayList<Throwable>()
        val results = ArrayList<Boolean>()
        RxJavaPlugins.setErrorHandler { unhandled.add(it) }
        try {
            PermissionHelper.requestPermissions(saved, arrayOf(TextDecoder.decode(byteArrayOf(), 173)),
                ResultCallback2 { results.add(it) }, ResultCallback2 { results.add(it) })
        } finally {
            RxJavaPlugins.reset()
        }
        assertEquals(listOf(true, true), results)
        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
