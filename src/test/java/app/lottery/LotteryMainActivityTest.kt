package app.lottery

import androidx.core.content.ContextCompat
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {

    // The route of the fragment the page hosts is a hidden string, so the page stops at
    // ARouter's build(""); this covers its route and what it does up to there.
    @Test
    fun itsRouteOpensItAndItTintsTheStatusBarBeforeLookingUpItsFragment() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/lottery/main").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java, started)
        assertThrows(HandlerException::class.java) { controller.create() }
        val activity = controller.get()
        assertEquals(ContextCompat.getColor(activity, R.color.qad), activity.window.statusBarColor)
    }
}
