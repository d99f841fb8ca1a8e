package com.mc.cpyr.lib_common.widgets

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.clean.countdown.RewardFragment
import app.energy.regen.meter.RegenMeter
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MySelfGoldViewTest {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    // A reward dialog's gold view credits its amount to the cash balance and counts up to the new balance
    // (shown in the meter's number format, whose pattern is a hidden string: FloatFormatter).
    @Test
    fun theRewardDialogsGoldViewCreditsTheWalletAndCountsUpToTheNewBalance() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val meter = RegenMeter.getInstance
        meter.getCurrentValue()
        shadowOf(Looper.getMainLooper()).idle()
        val before = meter.getCurrentValue()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RewardFragment.newInstance(5f)
        dialog.show(activity.supportFragmentManager, "reward")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val after = minOf(before + 5f, 90f)
        assertEquals(after, meter.getCurrentValue(), 0.0001f)
        assertEquals(meter.formatValue(after), dialog.binding.goldView.myselfGold.text.toString())
    }
}
