package app.lottery.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottery.viewmodel.LotteryViewModel
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LotteryAdapterTest {

    @Test
    fun theDailyBoardShowsEachIssueWithItsProgressAndAClosedClaimButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val board = LotteryViewModel().createDefaultConfig()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = LotteryAdapter(board.items.toMutableList())
        activity.setContentView(list)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        assertEquals(3, list.childCount)
        // issue number, a hidden separator, then "current/total"
        assertEquals("50/10", list.getChildAt(1).findViewById<TextView>(R.id.mrh)!!.text.toString())
        assertFalse(list.getChildAt(1).findViewById<TextView>(R.id.mze)!!.isEnabled)
    }
}
