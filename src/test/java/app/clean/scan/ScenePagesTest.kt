package app.clean.scan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.interstitial.ui.ConfigEvent
import app.clean.junk.result.ScanResultFragment
import app.clean.ui.home.CleanFragment
import app.module.registry.ModuleRegistry
import app.ui.fragment.clean.CleanResultFragment
import org.junit.Assert.assertThrows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenePagesTest {

    // Each scene page stops as it is created, at a hidden (emptied) string: the step progress at its event name, the
    // cleaning animation at its Lottie asset name; the scene prompt, the two fingerprint prompts and the app-list finger prompt at the log tag
    // that the class set-up of their shared AdShowController decodes.
    @Test
    fun eachScenePageStopsAtItsSharedModelsHiddenLogTag() {
        val pages = listOf<() -> Fragment>(
            { ScanResultFragment() },
            { CleanFragment() },
            { CleanResultFragment.newInstance { _, _, _ -> } },
            { app.ui.fingerprint.FingerprintFragment() },
            { ModuleRegistry.instance.findModule(26)!!.findFragment { _, _ -> } },
            { ModuleRegistry.instance.findModule(18)!!.findFragment { _, _ -> } },
        )
        val stops = pages.map { page ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val error = assertThrows(Throwable::class.java) {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page()).commitNow()
            }
            val stop = generateSequence(error) { it.cause }.last()
            if (stop is NoClassDefFoundError) stop.message!!.substringAfterLast(' ') else stop.stackTrace[0].className
        }
        assertEquals(
            listOf(ScanResultFragment::class.java.name, "app.clean.ui.home.CleanFragmentKt") + List(4) { ConfigEvent::class.java.name },
            stops,
        )
    }
}
