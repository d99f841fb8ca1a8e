package app.pages

import androidx.core.content.ContextCompat
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import launch.startByRoute

@RunWith(RobolectricTestRunner::class)
class MainPageActivityTest {

    // The route of the fragment the page hosts is a hidden string, so the page stops at
    // ARouter's build(""); this covers its route and what it does up to there.
    @Test
    fun itsRouteOpensItAndItTintsTheStatusBarBeforeLookingUpItsFragment() {
        val started = startByRoute("/scratchers/pages/main", MainPageActivity::class.java)

        val controller = Robolectric.buildActivity(MainPageActivity::class.java, started)
        assertThrows(HandlerException::class.java) { controller.create() }
        val activity = controller.get()
        assertEquals(ContextCompat.getColor(activity, R.color.uha), activity.window.statusBarColor)
    }
}
