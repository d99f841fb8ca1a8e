/*
 * Hosts the scan result fragment in a bare FragmentActivity, with the activity's AdShowController
 * set to module 5. It then advances the paused main looper. After 2.5 seconds three ranked steps
 * are shown and the callback is still silent; after 8 more seconds the callback hears true.
 */
package app.clean.junk.result

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ads.interstitial.ui.AdShowController
import app.db.dao.Command
import app.module.registry.ModuleRegistry
import app.popup.flow.AdFlowParams
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScanResultFragmentTest {

    @Test
    fun memoryBoostStepsAreListedAndTickedOffThenTheCallbackHearsDoneOnceTheEightSecondsRunOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is scoped to the activity, so a fragment that asks the activity's
        // provider gets this same instance with the scene and ad settings already set.
        val model = ViewModelProvider(activity).get(AdShowController::class.java)
        model.slotConfig = ModuleRegistry.instance.findModule(5)!!
        model.adConfig = AdFlowParams(0, false)
        var done: Boolean? = null
        // done stays null until the callback runs, which keeps "not called" apart from "called
        // with false".
        val page = ScanResultFragment().apply { pendingCallback = app.feed.callback.ResultCallback { _, ok -> done = ok } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val looper = shadowOf(Looper.getMainLooper())

        // On Robolectric's paused looper, delayed tasks run only when time is advanced. 2.5
        // seconds is long enough to show the steps but short of the close delay.
        looper.idleFor(Duration.ofMillis(2500))
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        @Suppress("UNCHECKED_CAST")
        val steps = model.listData.value as List<Command>
        assertEquals(3, steps.size)
        assertEquals(3, list.adapter!!.itemCount)
        // The test takes rank 3 on every step as each step having been ticked off.
        assertTrue(steps.all { it.rank == 3 })
        assertNull(done)

        // Eight more seconds, 10.5 in total, passes the close delay, so the callback has now been
        // called.
        looper.idleFor(Duration.ofSeconds(8))
        assertEquals(true, done)
    }
}
