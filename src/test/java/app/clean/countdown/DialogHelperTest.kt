package app.clean.countdown

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.base.core.reward.RewardExecutor
import app.ui.fragment.clean.CleanResultFragment
import app.work.update.UpdateScheduler
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import support.host.page.AdHost

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    // The reward gate: with the update switch off no reward runs; the user gets a toast instead.
    @Test
    fun switchOffShowsAToastAndRunsNoReward() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val noReward = object : RewardExecutor {
            override fun executeReward(host: AdHost, scene: String) = throw AssertionError("no reward while off")
        }
        val results = mutableListOf<Int>()
        UpdateScheduler.enabled = false
        try {
            DialogHelper(activity).showRewardDialog(noReward, CleanResultFragment(), "scene") { results.add(it) }
        } finally {
            UpdateScheduler.enabled = true
        }
        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(results.isEmpty())
    }

    // With the switch on, the reward runs on the page's main-thread runner and its result reaches the caller.
    @Test
    fun switchOnRunsTheRewardForTheSceneAndPassesItsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = CleanResultFragment()
        val reward = object : RewardExecutor {
            override fun executeReward(host: AdHost, scene: String) = Single.just(if (scene == "scene") 7 else 0)
        }
        val results = mutableListOf<Int>()
        DialogHelper(activity).showRewardDialog(reward, host, "scene") { results.add(it) }
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(7), results)
    }
}
