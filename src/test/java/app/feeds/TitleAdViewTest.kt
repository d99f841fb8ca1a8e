package app.feeds

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ad.nativeads.model.NativeAdInfo
import app.ui.holder.TitleViewImpl
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TitleAdViewTest {

    // The title template of the interstitial ad fills the ad's title and call to action and hosts its action view.
    @Test
    fun titleTemplateShowsTheAd() {
        val context = RuntimeEnvironment.getApplication()
        val action = View(context)
        val info = NativeAdInfo(1, "Title", "Body", action, 5, null, "Open", "", null)
        val view = TitleViewImpl().createView(context, FrameLayout(context), info)
        assertEquals("Title", view.findViewById<TextView>(R.id.title_ad_title)!!.text.toString())
        assertEquals("Open", view.findViewById<TextView>(R.id.title_ad_subtitle)!!.text.toString())
        assertSame(view.findViewById<FrameLayout>(R.id.title_ad_container), action.parent)
    }
}
