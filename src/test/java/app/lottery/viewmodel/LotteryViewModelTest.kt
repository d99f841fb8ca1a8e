package app.lottery.viewmodel

import android.content.Context
import android.os.Looper
import app.lottery.model.LotteryBoard
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.RxIoOnCallingThread

@RunWith(RobolectricTestRunner::class)
class LotteryViewModelTest {

    @get:Rule
    val rx = RxIoOnCallingThread()

    @Test
    fun firstLoadOfTheDaySavesTheDefaultThreeIssueBoardAsJson() {
        LotteryViewModel().loadConfig()
        shadowOf(Looper.getMainLooper()).idle()

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE)
        val json = prefs.all.values.filterIsInstance<String>().single()
        val board = Gson().fromJson(json, LotteryBoard::class.java)
        assertEquals(listOf(1, 5, 10), board.items.map { it.issue })
        assertEquals(listOf(5, 10, 15), board.items.map { it.total })
        assertEquals(30, board.columns)
    }

    @Test
    fun savedBoardIsKeptOnTheSameDayAndReplacedOnANewDay() {
        val viewModel = LotteryViewModel()
        val consumer = RewardConsumer<Any>(viewModel)
        val entries = listOf(LotteryBoard.BoardEntry(1, 3, 5, true))

        val today = LotteryBoard(columns = 12, items = entries)
        consumer.accept(Gson().toJson(today))
        assertEquals(today, viewModel.configLive.value)
        assertEquals(12, viewModel.countLive.value)

        val yesterday = today.copy(timestamp = System.currentTimeMillis() - 24 * 3600 * 1000L)
        consumer.accept(Gson().toJson(yesterday))
        assertEquals(3, viewModel.configLive.value!!.items.size)
        assertEquals(0, viewModel.configLive.value!!.items.sumOf { it.current })
        assertEquals(30, viewModel.countLive.value)

        consumer.accept("")
        assertNotNull(viewModel.configLive.value)
        assertSame(30, viewModel.countLive.value)
    }
}
