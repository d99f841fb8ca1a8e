package app.startup2

import android.os.Looper
import androidx.activity.ComponentActivity
import app.proxy.config.ConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class AppStartupCallbackTest {

    @get:Rule
    val serverRule = ServerRule { ConfigServer.start() }
    private val server get() = serverRule.server

    @Test
    fun loadsTheReportConfigTenSecondsAfterTheAppComesToTheForeground() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup()
        Thread.sleep(5000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, server.hits.get())

        var tries = 0
        while (ConfigHolder.getConfig() === ConfigHolder.DEFAULT_CONFIG && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(1, server.hits.get())
    }
}
