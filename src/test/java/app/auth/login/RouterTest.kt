/*
 * Checks that the login package's navigate function starts PromoActivity for the given route and
 * passes the URL on as a string extra of the intent.
 */
package app.auth.login

import app.promo.PromoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @Test
    fun navigateOpensTheRoutedPageWithTheUrl() {
        val app = RuntimeEnvironment.getApplication()
        navigate(app, "/rp/androidData", "https://example.org/a")

        // Robolectric does not launch activities; it records each started intent on the
        // application's shadow, so the test reads it back from there.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PromoActivity::class.java.name, started.component!!.className)
        // the extra's key is a hidden string ("" here)
        assertEquals("https://example.org/a", started.getStringExtra(""))
    }
}
