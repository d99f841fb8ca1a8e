/*
 * Checks that starting the manifest's application has put a Glide-backed loader into the
 * ImageLoader2 singleton. It also checks that loading a URL into an ImageView reports success and
 * leaves a drawable set.
 */
package framework.lib.app.init.delegate

import android.widget.ImageView
import app.image.glide.loader.GlideImageLoader
import app.image.loader.ImageLoader2
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    @Test
    fun appStartInstallsGlideAsTheImageLoader() {
        // The application (started by Robolectric from the manifest) has run its init code.
        val loader = ImageLoader2.getInstance()
        assertTrue(loader.value is GlideImageLoader)

        val view = ImageView(RuntimeEnvironment.getApplication())
        // The .test domain is reserved and never resolves, so no network image is expected here.
        assertTrue(loader.loadImage(view, "https://example.test/a.png"))
        assertNotNull(view.drawable)
    }
}
