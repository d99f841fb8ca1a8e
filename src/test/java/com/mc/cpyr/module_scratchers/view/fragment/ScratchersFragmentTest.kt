package com.mc.cpyr.module_scratchers.view.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.award.viewmodel.AwardViewModel
import app.lottie.overlay.LotteryState
import com.airbnb.lottie.LottieCompositionFactory
import com.game.app.common.dialog.CashRedPocketDialog
import com.game.app.common.dialog.GoldDialog
import com.game.app.common.dialog.TakeCoinDialog
import com.google.gson.JsonParser
import com.infra.base.lib.net.http.ApiProvider
import com.mc.cpyr.lib_common.utils.Model
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchersFragmentTest {

    @Before
    fun noSavedRecord() = synchronized(ApiProvider.service().saved) { ApiProvider.service().saved.clear() }

    // Its host MainPageActivity looks it up by a hidden route (decode 159) and stops there, so the page
    // is opened by its own route and placed in a plain FragmentActivity.
    @Test
    fun itsRouteOpensThePageWithTheWinnersMarqueeAndNoSavedRecordFallsBackToDefaults() {
        RuntimeEnvironment.getApplication()
        val fragment = ARouter.getInstance().build("/scratchers/pages/home").navigation() as ScratchersFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Once laid out, the finger guide over the scratch button loads its hidden (empty) Lottie asset name.
        val stop = assertThrows(IllegalStateException::class.java) {
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        assertEquals("Unable to parse composition", stop.message)

        val viewModel = ViewModelProvider(activity)[AwardViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.loading.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(26, fragment.binding.content.marqueeView.messages.size)
        assertEquals(true, viewModel.loading.value)
        assertEquals(50, viewModel.pageLimit)
    }

    // The scratch animation's composition comes from a loader that is not in the tree (ClearCacheAction's
    // AnimationLoader, asset name hidden), so a blank half-second one stands in for the missing art.
    private fun openScratchPage(): Pair<ScratchersFragment, AwardViewModel> {
        val fragment = ARouter.getInstance().build("/scratchers/pages/home").navigation() as ScratchersFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertThrows(IllegalStateException::class.java) {
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        val viewModel = ViewModelProvider(activity)[AwardViewModel::class.java]
        repeat(100) { if (viewModel.loading.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        fragment.binding.content.animationView.setComposition(LottieCompositionFactory.fromJsonStringSync(
            """{"v":"5.5.2","fr":60,"ip":0,"op":30,"w":10,"h":10,"layers":[]}""", null).value!!)
        return fragment to viewModel
    }

    @Test
    fun aScratchPlaysTheAnimationThenGrantsAnAwardAndSavesTheRecordWithOneScratchLess() {
        val (fragment, viewModel) = openScratchPage()
        val activity = fragment.requireActivity()

        fragment.binding.content.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, viewModel.pageIndex)
        assertEquals(49, viewModel.pageLimit)
        val saved = JsonParser.parseString(ApiProvider.service().saved.values.single()).asJsonObject
        assertEquals(49, saved["limit"].asInt)
        assertEquals(Model.SCRATCH, LotteryState.model)
        assertTrue(activity.supportFragmentManager.fragments.any {
            it is GoldDialog || it is CashRedPocketDialog || it is TakeCoinDialog })
    }

    // With no scratch left, the scratch ends with the page's error instead of an award.
    @Test
    fun withNoScratchLeftAScratchShowsThePagesError() {
        val (fragment, viewModel) = openScratchPage()
        viewModel.pageLimit = 0

        fragment.binding.content.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(-1, viewModel.pageLimit)
        assertEquals(0, viewModel.pageIndex)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
