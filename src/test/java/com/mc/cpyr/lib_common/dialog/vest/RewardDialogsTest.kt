package com.mc.cpyr.lib_common.dialog.vest

import androidx.fragment.app.FragmentActivity
import app.dialog.vest.listener.MoneyTaskClickListener
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

    // Each dialog colours its amount with a hidden colour (Color.parseColor of an empty string): the
    // award, money-task and withdraw dialogs as they fill their amount, the red packet in its amount animation.
    // Their routes give the dialogs, and showing them runs up to that colour.
    @Test
    fun theRoutesGiveTheRewardDialogsWhichStopAtTheirHiddenAmountColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        for ((path, type) in listOf(
            "/libcommon/cornucopia/fm/award" to AwardDialog::class.java,
            "/libcommon/cornucopia/fm/red_packet_award/dialog" to RedPacketDialog::class.java,
            "/libcommon/cornucopia/fm/video/dialog" to MoneyTaskDialog::class.java,
            "/cornucopia/fmt/withdraw" to WithdrawCashDialog::class.java,
        )) {
            val dialog = type.cast(ARouter.getInstance().build(path).navigation())!!
            assertThrows(StringIndexOutOfBoundsException::class.java) { dialog.showNow(manager, path) }
        }
    }

    // The money task's button loads the reward video (SplashAd.loadAd) over the dialog: the load runs up to
    // its log tag's prefix, a hidden string read by an inline XOR loop.
    @Test
    fun theMoneyTaskButtonLoadsTheRewardVideoUpToItsHiddenTag() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = MoneyTaskDialog()
        assertThrows(StringIndexOutOfBoundsException::class.java) { dialog.showNow(activity.supportFragmentManager, "task") }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { MoneyTaskClickListener(dialog).onClick(null) }
    }
}
