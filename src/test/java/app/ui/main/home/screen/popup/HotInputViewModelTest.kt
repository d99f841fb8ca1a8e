package app.ui.main.home.screen.popup

import android.os.Looper
import app.launch.SplashActivity
import app.lock.ui.SplashFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HotInputViewModelTest {

    @Test
    fun runPutsTheLockPanelIntoTheActivityContent() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        HotInputViewModel(activity).run()
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is SplashFragment)
    }
}
