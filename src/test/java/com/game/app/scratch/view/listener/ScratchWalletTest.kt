package com.game.app.scratch.view.listener

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.data.account.repo.CoinManager
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScratchWalletTest {

    // The page counts its header wallet up to the coins the reward dialog saved, and once the scratch
    // button is laid out it puts the finger guide over it, whose Lottie asset name is hidden ("").
    @Test
    fun theHeaderWalletCountsUpToTheSavedCoinsAndTheFingerGuideIsPlacedOverTheButton() {
        CoinManager.getInstance().addCoin(12f)
        val page = ARouter.getInstance().build("/scratchers/pages/home").navigation() as ScratchersFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertThrows(IllegalStateException::class.java) {
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        val root = page.binding.revealContainer
        assertEquals(LottieAnimationView::class.java, root.getChildAt(root.childCount - 1).javaClass)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("12.0", page.binding.header.getWalletView().binding.goldText.text.toString())
    }
}
