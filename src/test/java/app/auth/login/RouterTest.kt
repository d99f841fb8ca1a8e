package app.auth.login

import android.graphics.Color
import android.view.View
import app.promo.PromoActivity
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    // navigate() opens the routed notice page (PromoActivity, /rp/androidData) with the URL. The page shows
    // its layout and sets it to close on a tap, then stops at its highlight colour, a hidden string
    // (Color.parseColor(""), PromoActivity.kt:36), before its text is set.
    @Test
    fun navigateOpensTheNoticePageWhichStopsAtItsHiddenColour() {
        val app = RuntimeEnvironment.getApplication()
        navigate(app, "/rp/androidData", "https://example.org/a")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(PromoActivity::class.java.name, started.component!!.className)
        // the extra's key is a hidden string ("" here)
        assertEquals("https://example.org/a", started.getStringExtra(""))

        val page = Robolectric.buildActivity(PromoActivity::class.java, started)
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { page.create() }
        val frames = stop.stackTrace.dropWhile { it.className != Color::class.java.name } // below: String.charAt(0) of ""
        assertEquals("${Color::class.java.name}.parseColor", frames[0].let { "${it.className}.${it.methodName}" })
        assertEquals("${PromoActivity::class.java.name}.onCreate:36", frames[1].let { "${it.className}.${it.methodName}:${it.lineNumber}" })
        val activity = page.get()
        activity.findViewById<View>(R.id.root_layout)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
