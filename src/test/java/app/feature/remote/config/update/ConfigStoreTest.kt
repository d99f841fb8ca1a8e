package app.feature.remote.config.update

import android.os.Looper
import app.base.platform.core.storage.cache.TimeStore
import app.shared.text.codec.impl.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ConfigServer
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class ConfigStoreTest {

    @get:Rule
    val serverRule = ServerRule { ConfigServer.start() }
    private val server get() = serverRule.server

    private fun awaitConfig(): Map<String, String>? {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            ConfigStore.values?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    // The request is signed over the device params with one hidden key left out: that key is a hidden (emptied)
    // string, so the fetch stops while signing, before the server is asked. A config cached within 45 minutes is
    // still published at the next start without asking the server.
    @Test
    fun theFetchStopsAtSigningAndARecentlyCachedConfigIsPublishedWithoutTheServer() {
        ConfigStore.update(false)
        assertNull(awaitConfig())
        assertEquals(0, server.hits.get())

        TimeStore.SHARED.entries().put(StringDecoder.decode(byteArrayOf(), 97), """{"params":{"query":"cached"}}""")
        ConfigStore.update(false)
        assertEquals("cached", awaitConfig()!!["query"])
        assertEquals(0, server.hits.get())
    }
}
