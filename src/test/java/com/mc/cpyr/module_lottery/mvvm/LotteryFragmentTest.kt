package com.mc.cpyr.module_lottery.mvvm

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.lottery.viewmodel.LotteryViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.RxIoOnCallingThread

@RunWith(RobolectricTestRunner::class)
class LotteryFragmentTest {

    @get:Rule
    val rx = RxIoOnCallingThread()

    // Its host app.lottery.LotteryMainActivity looks the page up by a hidden route (stops at build("")),
    // so the page from its own route is put in a plain activity.
    private fun openPage(): Pair<FrgmLotteryBinding, LotteryViewModel> {
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
        val deadline = System.currentTimeMillis() + 5000
        while (model.lotteryData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return page.binding as FrgmLotteryBinding to model
    }

    // The model is the activity's: a page whose view is taken down (detached) leaves no observer on it.
    @Test
    fun aPageWhoseViewIsTakenDownLeavesNoObserverOnTheActivitysModel() {
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()

        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
        assertFalse(model.taskList.hasObservers())
    }

    @Test
    fun routedPageShowsTheWheelAndASpinUsesOneChanceAndCountsTheFirstTask() {
        val (binding, model) = openPage()
        assertEquals(View.VISIBLE, binding.lotteryContent.ivDial.visibility)
        assertEquals(3, binding.lotteryContent.rvTask.adapter!!.itemCount)

        // the saved state is shared with the other test: counts are taken from what the page loaded
        val chances = model.remainingCount.value!!
        val progress = model.lotteryData.value!!.taskList[0].progress
        binding.lotteryContent.ivStart.performClick()
        assertEquals(chances - 1, model.remainingCount.value)
        assertEquals(progress + 1, model.lotteryData.value!!.taskList[0].progress)
        assertTrue(model.prizeResult.value!!.weight in listOf(15, 25, 60))
    }

    // The spin's state is saved and the next page reads it back; with no chance left a spin shows the page's message.
    @Test
    fun theNextPageReadsTheSavedChancesAndWithNoneLeftASpinShowsAMessage() {
        val (first, before) = openPage()
        val chances = before.remainingCount.value!!
        first.lotteryContent.ivStart.performClick()

        val (binding, model) = openPage()
        assertEquals(chances - 1, model.remainingCount.value)

        model.remainingCount.value = 0
        binding.lotteryContent.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, model.remainingCount.value)
        assertNotNull(ShadowToast.getLatestToast())

        // a state saved on another day gives way to a fresh day's chances
        model.saveLotteryData(LotteryData(remainCount = 0, timestamp = System.currentTimeMillis() - 86_400_000L))
        assertEquals(30, openPage().second.remainingCount.value)
    }
}
