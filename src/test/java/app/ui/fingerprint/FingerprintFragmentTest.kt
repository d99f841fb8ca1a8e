package app.ui.fingerprint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.AdShowController
import app.module.registry.ModuleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FingerprintFragmentTest {

    @Test
    fun noticePromptAnswersFalseOnceForASceneWithoutNotice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(AdShowController::class.java).slotConfig = ModuleRegistry.instance.findModule(5)!!
        val answers = mutableListOf<Boolean>()
        val page = FingerprintFragment().apply { callback = app.feed.callback.ResultCallback { _, ok -> answers += ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // No looper turn, no tap: the finger's Lottie asset and the tap's event name are hidden strings.

        assertEquals(listOf(false), answers)
    }
}
