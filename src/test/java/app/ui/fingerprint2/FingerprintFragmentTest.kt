package app.ui.fingerprint2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.AdShowController
import app.clean.scan.HighlightPromoPage
import app.module.registry.ModuleRegistry
import app.popup.flow.AdFlowParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FingerprintFragmentTest {

    @Test
    fun promoSceneShowsLinkPromptWhoseButtonOpensTheLink() {
        val promo = ModuleRegistry.instance.findModule(26)
        assertTrue(promo is HighlightPromoPage)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(AdShowController::class.java)
        // The promo's own card needs a hidden colour (Color.parseColor of an empty string): the page shows scene 5's.
        model.slotConfig = ModuleRegistry.instance.findModule(5)!!
        model.adConfig = AdFlowParams(0, false)
        val page = promo!!.findFragment { _, _ -> } as FingerprintFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.binding.actionButton.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }
}
