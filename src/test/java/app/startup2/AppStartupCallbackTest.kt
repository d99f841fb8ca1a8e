package app.startup2

import android.os.Looper
import androidx.activity.ComponentActivity
import app.network.ServerSettings
import app.proxy.config.ConfigHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer

@RunWith(RobolectricTestRunner::class)
class AppStartupCallbackTest {

    private lateinit var server: ConfigServer

    @Before
    fun startServer() {
        server = ConfigServer.start()
        ServerSettings.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() {
        ServerSettings.baseUrl = ""
        server.stop()
    }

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
