/*
 * Hosts CleanResultFragment in a plain activity whose AdShowController view model is first filled
 * with module 5's slot config and default ad parameters. The test checks that the secondary button
 * is hidden. It also checks that repeated taps on the action button reach the callback only once.
 */
package app.ui.fragment.clean

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.AdShowController
import app.module.registry.ModuleRegistry
import app.popup.flow.AdFlowParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanResultFragmentTest {

    @Test
    fun mainButtonAnswersTheSceneOnceWithStepOneAndSkipHidesWithoutItsText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(AdShowController::class.java)
        // The !! fails the test if no module is registered under 5.
        model.slotConfig = ModuleRegistry.instance.findModule(5)!!
        model.adConfig = AdFlowParams(0, false)
        val answers = mutableListOf<Pair<Boolean, Int>>()
        val page = CleanResultFragment.newInstance { _, ok, step -> answers += ok to step }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // No looper turn: the finger shown on layout loads a Lottie asset whose name is a hidden string.

        assertEquals(View.GONE, page.binding.secondaryButton.visibility)
        page.binding.actionButton.performClick()
        page.binding.actionButton.performClick()
        // Two clicks give one answer: true, with step 1.
        assertEquals(listOf(true to 1), answers)
    }
}
