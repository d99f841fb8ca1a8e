package app.ad.splash

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import base.data.source.AdDataSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashAdTest {

    // With no ad to show, the splash answers "no fill" at once and leaves the container empty,
    // so the caller's own no-ad branch (close, go on) runs.
    @Test
    fun aSplashWithNoFillReportsTheErrorAndShowsNothing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity)
        val statuses = mutableListOf<AdStatus>()

        SplashAd.showSplash("splash", container, activity, factory = AdDataSource()) { statuses.add(it) }

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertEquals(0, container.childCount)
    }
}
