package app.feature.remote.config.update

import android.os.Looper
import app.network.ServerSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer

@RunWith(RobolectricTestRunner::class)
class ConfigStoreTest {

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

    private fun awaitConfig(): Map<String, String>? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            ConfigStore.values?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun fetchesTheSignedConfigAndUsesTheCacheForTheNextStart() {
        ConfigStore.update(false)
        val query = awaitConfig()!!["query"]!!
        // the request carries the device params, the time and, last, an MD5 signature over them
        // (param names and separators are hidden strings, so they are empty here)
        assertTrue(query, Regex("=[0-9]{13}").containsMatchIn(query))
        assertTrue(query, Regex("=[0-9a-f]{32}$").containsMatchIn(query))
        assertEquals(1, server.hits.get())

        // a later start within 45 minutes publishes the cached config without asking the server
        ConfigStore.configSubject.emit(ConfigStore.emptyConfig)
        ConfigStore.update(false)
        assertEquals(query, awaitConfig()!!["query"])
        assertEquals(1, server.hits.get())
    }
}
