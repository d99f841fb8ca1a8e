package app.ad.impl.vendor.holder

import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import app.ad.holder.AdContainer
import app.ad.session.state.AdKeyList
import app.ad.session.state.AdTargetKey
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.ui.host.impl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import common.widget.factory.DefaultViewFactory
import java.lang.ref.SoftReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdRenderingTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    // The stand-in SDK fills nothing: the session's load takes no item, so attaching the ad to the
    // host (as a list does when it binds the ad row again) renders nothing and answers false.
    @Test
    fun withNoFillTheSessionRendersNothingIntoItsHost() {
        QueryBuilder.getInstance().nodeQueue.emit(Result2(0, "", AdKeyList(listOf(AdTargetKey("n1", "native", "feed")))))
        val frame = FrameLayout(activity)
        val host = ViewGroupHost(frame)
        val statuses = mutableListOf<AdStatus>()

        val session = AdLoader.getInstance().loadAdWithSize("n1", host, callback = ResultCallback2 { statuses.add(it.status) })!!

        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), statuses)
        assertFalse(session.onAttach(host, DefaultViewFactory()))
        assertEquals(0, frame.childCount)
    }

    // The ad container puts a rendered ad view in place of whatever its host showed, and finds
    // the host's activity through the host view's context.
    @Test
    fun theContainerReplacesTheHostContentAndFindsItsActivity() {
        val frame = FrameLayout(activity).apply { addView(TextView(activity)) }
        val container = AdContainer().apply { adView = SoftReference(ViewGroupHost(frame)) }
        val adView = FrameLayout(activity)

        container.addADView(adView, "feed")

        assertEquals(1, frame.childCount)
        assertSame(adView, frame.getChildAt(0))
        assertSame(activity, container.activity)
    }
}
