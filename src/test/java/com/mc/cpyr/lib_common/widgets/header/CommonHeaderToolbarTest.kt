package com.mc.cpyr.lib_common.widgets.header

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonHeaderToolbarTest {

    @Test
    fun backAndWalletClicksReachTheListenerAndTheBalanceRollsUp() {
        val toolbar = CommonHeaderToolbar(RuntimeEnvironment.getApplication())
        val clicks = mutableListOf<String>()
        toolbar.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() { clicks += "back" }
            override fun onWalletClick() { clicks += "wallet" }
        })
        toolbar.binding.backButton.performClick()
        toolbar.getWalletView().performClick()
        assertEquals(listOf("back", "wallet"), clicks)

        toolbar.setWalletBalance(12.5f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("12.5", toolbar.getWalletView().binding.goldText.text.toString())
    }
}
