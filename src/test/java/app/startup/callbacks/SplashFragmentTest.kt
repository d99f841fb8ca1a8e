package app.startup.callbacks

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ad.activity.listener.QueryBuilder
import app.ad.session.state.AdKeyList
import app.feature.remote.config.update.ConfigStore
import app.feed.callback.Result2
import app.main.MainActivity
import app.placeholder.EmptySplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    // Past the gate, the launcher shows the splash ad page; with the ad keys loaded it asks for the
    // splash banner, which gets no fill: the page removes itself and the main screen opens.
    @Test
    fun splashAdPageLeavesWhenTheBannerGetsNoFill() {
        QueryBuilder.getInstance().nodeQueue.emit(Result2(0, "", AdKeyList(emptyList())))
        ConfigStore.lastUpdateSubject.emit(System.currentTimeMillis())
        val controller = Robolectric.buildActivity(EmptySplashActivity::class.java)
        val fragments = controller.get().supportFragmentManager
        val shown = mutableListOf<Fragment>()
        fragments.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, state: Bundle?) {
                shown.add(f)
            }
        }, false)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

        assertTrue(shown.single() is SplashFragment)
        assertTrue(fragments.fragments.isEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
