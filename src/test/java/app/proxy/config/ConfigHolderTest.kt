package app.proxy.config

import android.os.Looper
import app.network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer

@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {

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
    fun fetchesTheSignedReportConfigFromTheServer() {
        ConfigHolder.fetchConfig()
        var tries = 0
        while (ConfigHolder.getConfig() === ConfigHolder.DEFAULT_CONFIG && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val config = ConfigHolder.getConfig()
        assertNotSame(ConfigHolder.DEFAULT_CONFIG, config)
        // the stand-in stamps the config it sends with the time
        assertTrue(config.getTime() > 0)
        assertEquals(1, server.hits.get())
    }
}
