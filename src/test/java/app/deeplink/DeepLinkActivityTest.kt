/*
 * Feeds the deep-link activity intents that lead nowhere and checks that it finishes without
 * starting another activity.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {

    @Test
    fun linkWithoutAPathClosesThePage() {
        // Without an intent argument Robolectric supplies a default intent that carries no data
        // URI.
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linkToAnUnknownAdPositionClosesWithoutOpeningAnything() {
        // The path's "nopos" segment is meant as an ad position the app doesn't know.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://open/x/nopos/code"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
