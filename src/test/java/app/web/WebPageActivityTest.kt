package app.web

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import app.common.ui.core.page.hub.NavigationHub
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivityTest {

    @Before
    fun emptyHub() {
        NavigationHub.instance = NavigationHub(null)
    }

    // The route paths of the two routed fragments are hidden strings, so a page opened with a
    // route request stops at ARouter's build(""); and the pipe module's binding mapper matches
    // layout tags against hidden strings, so its fragments cannot make their views. These tests
    // cover what the page itself does.
    @Test
    fun aPageOpenedWithoutARouteRequestCloses() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFileChooserGetsThePickedFileOrNothing() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        val model = activity.viewModel
        val received = mutableListOf<Array<Uri>?>()
        val callback = ValueCallback<Array<Uri>> { received.add(it) }

        model.filePathCallback = callback
        val picked = Uri.parse("content://files/picked.png")
        shadowOf(activity).callOnActivityResult(model.fileChooserRequestCode, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(picked, received.single()!!.single())
        assertNull(model.filePathCallback)

        model.filePathCallback = callback
        shadowOf(activity).callOnActivityResult(model.fileChooserRequestCode, Activity.RESULT_CANCELED, null)
        assertNull(received[1])
        assertNull(model.filePathCallback)
    }
}
