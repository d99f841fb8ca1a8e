package app.ad.route.launch

import androidx.fragment.app.FragmentActivity
import app.ad.bridge.ChannelNode
import app.ad.bridge.FeedItem
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRouterTest {

    // A news item's click opens its interstitial dialog through ARouter, with the item's link and type.
    // The dialog's route is a hidden string (""), which ARouter refuses (AdRouter.kt:24): nothing is shown.
    @Test
    fun openingANewsItemsInterstitialStopsAtItsHiddenRoute() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val item = ChannelNode("", FeedItem().apply { title = "news"; feedType = "1" })
        val refused = assertThrows(HandlerException::class.java) { AdRouter.navigate(activity, item) }
        assertEquals("com.alibaba.android.arouter.launcher._ARouter.build", refused.stackTrace[0].let { "${it.className}.${it.methodName}" })
        assertEquals(24, refused.stackTrace.first { it.className == AdRouter::class.java.name }.lineNumber)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
