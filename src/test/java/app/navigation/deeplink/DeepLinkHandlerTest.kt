package app.navigation.deeplink

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerTest {

    // The URL opener (nothing in the tree calls it). The schemes it refuses are hidden (""), so an https link
    // is not refused: it is started from the app context (so in a new task) as an intent carrying the link,
    // whose action and categories are hidden strings too (""). It answers 0 (launched); the consumer hears nothing.
    @Test
    fun anHttpsLinkIsStartedWithItsHiddenActionAndTheConsumerIsNotTold() {
        val app = RuntimeEnvironment.getApplication()
        val reported = mutableListOf<Uri>()

        assertEquals(0, DeepLinkHandler { reported.add(it) }.openUri("https://example.org/a?b=1"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("https://example.org/a?b=1"), started.data)
        assertEquals("", started.action)
        assertEquals(setOf(""), started.categories)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(reported.isEmpty())
    }
}
