package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lottery.listener.TypeListener
import app.lottery.ui2.LotteryResultLambda
import app.lottery.viewmodel.LotteryViewModel
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotteryViewTest {

    @Test
    fun startSpinsTheWheelToOneDrawnPrizeThenShowsTheResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wheel = LotteryView(activity)
        activity.setContentView(wheel)
        wheel.stageItemData = LotteryViewModel().createDefaultConfig().items
        val selected = mutableListOf<LotteryType>()
        val landed = mutableListOf<LotteryType>()
        wheel.lotteryAnimListener = object : TypeListener {
            override fun onTypeSelected(type: LotteryType) { selected += type }
            override fun onTypeChanged(type: LotteryType) { landed += type }
        }

        wheel.binding.startButton.performClick()
        wheel.binding.startButton.performClick() // within a second: ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(1, selected.size)
        assertEquals(selected, landed)
        assertEquals(View.VISIBLE, wheel.binding.resultView.visibility)
        assertEquals(3, wheel.binding.stageRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun aDrawWithSpinsLeftHidesTheShownOverlay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val wheel = LotteryView(activity)
        activity.setContentView(wheel)
        wheel.lotteryNum = 1
        wheel.binding.overlay.visibility = View.VISIBLE

        LotteryResultLambda(wheel).invoke(Unit)

        assertEquals(View.GONE, wheel.binding.overlay.visibility)
    }
}
