package app.wallpaper

import androidx.fragment.app.FragmentActivity
import app.router.intent.IntentRouter
import app.wallpaper.set.setWallpaperCoroutine
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.runBlocking
import android.app.WallpaperManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetWallpaperTest {

    private fun page(): WallPaperFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WallPaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun routerDisabledAsksToEnableInsteadOfSetting() {
        val fragment = page()
        IntentRouter.stop()
        runBlocking { fragment.setWallpaperCoroutine() }
        // the wallpaper is not set; the user is sent to the app's start to confirm again
        assertNotNull(shadowOf(fragment.requireActivity().application).nextStartedActivity)
    }

    @Test
    fun tapWithRouterEnabledSetsTheWallpaperAtScreenSize() {
        val fragment = page()
        IntentRouter.start()
        fragment.requireView().performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(fragment.requireContext()))
        // the consent check runs on the IO dispatcher, then the page draws and sets the wallpaper on the main thread
        repeat(100) {
            if (wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) == null) Thread.sleep(20).also { shadowOf(android.os.Looper.getMainLooper()).idle() }
        }
        assertEquals(fragment.resources.displayMetrics.widthPixels, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.width)
        assertNull(shadowOf(fragment.requireActivity().application).nextStartedActivity)
    }
}
