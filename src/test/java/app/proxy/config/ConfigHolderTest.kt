package app.proxy.config

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class ConfigHolderTest {

    @get:Rule
    val serverRule = ServerRule { ConfigServer.start() }
    private val server get() = serverRule.server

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
