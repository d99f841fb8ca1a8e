/*
 * Checks that the ImageLoader2 singleton loads only through the backend held in its value. With
 * none, loadImage returns false and leaves the view empty; with GlideImageLoader it returns true.
 */
package app.image.loader

import android.widget.ImageView
import app.image.glide.loader.GlideImageLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoader2Test {

    @Test
    fun loadsThroughTheInstalledBackendOnly() {
        val loader = ImageLoader2.getInstance()
        val view = ImageView(RuntimeEnvironment.getApplication())

        // The singleton's value is shared across tests, so it is cleared first to start from no
        // backend.
        loader.value = null
        assertFalse(loader.loadImage(view, "https://example.test/a.png"))
        assertNull(view.drawable)

        loader.value = GlideImageLoader()
        assertTrue(loader.loadImage(view, "https://example.test/a.png"))
        // Glide shows the default placeholder at once, while the image loads.
        assertNotNull(view.drawable)
    }
}
