package app.image.loader

import android.widget.ImageView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageLoader2Test {

    @Test
    fun withNoBackendInstalledNothingLoads() {
        val loader = ImageLoader2.getInstance()
        val view = ImageView(RuntimeEnvironment.getApplication())

        loader.value = null
        assertFalse(loader.loadImage(view, "https://example.test/a.png"))
        assertNull(view.drawable)
    }
}
