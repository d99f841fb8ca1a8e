package app.clean.ui.home

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.AdShowController
import app.module.registry.ModuleRegistry
import app.popup.flow.AdFlowParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {

    @Test
    fun showsTheHeaderOfTheSceneItCleans() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity).get(AdShowController::class.java)
        val scene = ModuleRegistry.instance.findModule(5)!!
        scene.component.header = "3"
        model.slotConfig = scene
        model.adConfig = AdFlowParams(0, false)
        var done: Boolean? = null
        val page = CleanFragment().apply { onDismiss = app.feed.callback.ResultCallback { _, ok -> done = ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // The page stops here: its Lottie asset names are hidden strings, and Lottie throws on the failed load
        // as soon as the main looper runs, before the close delay is over.
        assertEquals("3", page.binding.headerText.text.toString())
        assertNull(done)
    }
}
