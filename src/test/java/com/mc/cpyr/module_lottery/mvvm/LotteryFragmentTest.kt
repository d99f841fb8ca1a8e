package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.lottery.viewmodel.LotteryViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    // Its host app.lottery.LotteryMainActivity looks the page up by a hidden route (stops at build("")),
    // so the page from its own route is put in a plain activity.
    @Test
    fun routedPageShowsTheWheelAndASpinUsesOneChanceAndCountsTheFirstTask() {
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
        val deadline = System.currentTimeMillis() + 5000
        while (model.lotteryData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        val binding = page.binding as FrgmLotteryBinding
        assertEquals(View.VISIBLE, binding.lotteryContent.ivDial.visibility)
        assertEquals(3, binding.lotteryContent.rvTask.adapter!!.itemCount)

        binding.lotteryContent.ivStart.performClick()
        assertEquals(29, model.remainingCount.value)
        assertEquals(1, model.lotteryData.value!!.taskList[0].progress)
        assertTrue(model.prizeResult.value!!.weight in listOf(15, 25, 60))
    }
}
