package app.web

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import app.common.ui.core.page.hub.NavigationHub
import android.content.Intent
import app.navigation.page.NavigationService
import app.router.RouteBuilder
import app.web.download.DownloadHandler
import app.web.download.RouteNavigator
import com.alibaba.android.arouter.exception.HandlerException
import com.tz.gg.pipe.DataBinderMapperImpl
import com.tz.gg.pipe.web.EmbedWebFragment
import org.junit.Assert.assertThrows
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
    // layout tags against hidden strings, so its fragments cannot make their views (see
    // theRoutedWebFragmentsStopAtThePipeBindingMapper).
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

    @Test
    fun aChooserResultWithoutAFileAnswersTheCallbackWithNothing() {
        val activity = Robolectric.buildActivity(WebPageActivity::class.java).create().get()
        val model = activity.viewModel
        val received = mutableListOf<Array<Uri>?>()
        model.filePathCallback = ValueCallback { received.add(it) }
        shadowOf(activity).callOnActivityResult(model.fileChooserRequestCode, Activity.RESULT_OK, null)
        assertNull(received.single())
        assertNull(model.filePathCallback)
    }

    // A download the server sends without a length (-1) goes on to the downloader, whose hidden route stops at ARouter's build("").
    @Test
    fun aDownloadWithoutADeclaredLengthGoesToTheDownloader() {
        val stop = assertThrows(HandlerException::class.java) {
            DownloadHandler().onDownloadStart("https://example.com/file.apk", null, null, null, -1L)
        }
        assertEquals("com.alibaba.android.arouter.launcher._ARouter.build",
            stop.stackTrace[0].let { it.className + "." + it.methodName })
    }

    // The page's routed fragments: opened with a route request (as RouteNavigator, which itself stops at its
    // hidden route, leaves it in the hub), the page stops at ARouter's build("") of its first fragment's hidden
    // route. Got from ARouter by their RouteTable paths and added to the page's container, each of the three stops
    // making its view at the pipe binding mapper, whose layout tags are hidden (IllegalArgumentException naming the
    // layout's own tag, DataBinderMapperImpl.java:59, 73, 66).
    @Test
    fun theRoutedWebFragmentsStopAtThePipeBindingMapper() {
        assertThrows(HandlerException::class.java) {
            RouteNavigator.navigate(null, RouteNavigator.RouteRequest("/pipe/page/web"))
        }
        val routeStop = assertThrows(HandlerException::class.java) {
            Robolectric.buildActivity(WebPageActivity::class.java).create()
        }
        assertEquals("com.alibaba.android.arouter.launcher._ARouter.build",
            routeStop.stackTrace[0].let { it.className + "." + it.methodName })
        val pageFrame = routeStop.stackTrace.first { it.className == WebPageActivity::class.java.name }
        assertEquals("onCreate", pageFrame.methodName)

        NavigationHub.instance = NavigationHub(null) // without a request the page closes, but is still shown
        val tags = mapOf(
            "/pipe/sense/web" to "layout/oen_0",
            "/pipe/sense/webToolbar" to "layout/b25_0",
            "/pipe/sense/web/embed" to "layout/cb3_0",
        )
        for ((path, tag) in tags) {
            val page = Robolectric.buildActivity(WebPageActivity::class.java).setup().get()
            val fragment = RouteBuilder.builder().build(path).navigation()
            val stop = assertThrows(IllegalArgumentException::class.java) {
                // EmbedWebFragment is no NavigationService (addFragment's type): added as a plain fragment.
                if (fragment is EmbedWebFragment) {
                    page.supportFragmentManager.beginTransaction().add(page.firstContainerId, fragment).commitNow()
                } else {
                    page.addFragment(fragment as NavigationService, page.firstContainerId)
                    page.supportFragmentManager.executePendingTransactions()
                }
            }
            assertEquals(tag, stop.message)
            assertEquals(DataBinderMapperImpl::class.java.name, stop.stackTrace[0].className)
            assertEquals("getDataBinder", stop.stackTrace[0].methodName)
        }
    }
}
