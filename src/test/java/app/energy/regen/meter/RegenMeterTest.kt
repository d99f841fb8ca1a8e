package app.energy.regen.meter

import android.os.Looper
import app.base.config.SwitchConfig
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.RxIoOnCallingThread

// The store key of the balance is a hidden string ("" here), and so is the number format, so the
// saved text of the balance is not the balance; these tests read and write the store as it is.
@RunWith(RobolectricTestRunner::class)
class RegenMeterTest {

    @get:Rule
    val rx = RxIoOnCallingThread()

    private fun loadedMeter(): RegenMeter {
        val meter = RegenMeter()
        meter.liveData
        shadowOf(Looper.getMainLooper()).idle()
        return meter
    }

    @Test
    fun withNothingStoredTheBalanceStartsAt888AndAnAddIsShownCappedAndSaved() {
        SwitchConfig.save("", "")
        val meter = loadedMeter()
        assertEquals(8.88f, meter.getCurrentValue(), 0.0001f)

        val step = meter.consume()
        assertTrue("step $step", step in 0.4f..0.6f)

        meter.addValue(1.5f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10.38f, meter.liveData.value!!, 0.0001f)
        val saved = JsonParser.parseString(SwitchConfig.getString("", null)).asJsonObject
        assertEquals("100.0", saved["type"].asString)
        assertEquals("90.0", saved["title"].asString)
        assertEquals(3, saved["count"].asInt)

        meter.addValue(100f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(90f, meter.getCurrentValue(), 0f)
        assertEquals(0f, meter.consume(), 0f)
    }

    @Test
    fun aStoredBalanceIsLoadedAndStepsShrinkNearTheCap() {
        SwitchConfig.save("", """{"type":"100","title":"90","icon":"89.99","count":2}""")
        val meter = loadedMeter()

        assertEquals(89.99f, meter.getCurrentValue(), 0.0001f)
        // two decimals: steps of the last range (10..25) are hundredths, and only what is left below 90
        val step = meter.consume()
        assertTrue("step $step", step > 0f && step <= 0.0101f)
    }

    @Test
    fun aBalanceWithNoDecimalsStepsInWholeAmounts() {
        SwitchConfig.save("", """{"type":"100","title":"100000","icon":"10","count":0}""")
        val meter = loadedMeter()

        val step = meter.consume()
        assertTrue("step $step", step >= 1f && step < 1000f && step == Math.floor(step.toDouble()).toFloat())
    }
}
