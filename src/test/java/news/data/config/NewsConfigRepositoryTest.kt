package news.data.config

import app.network.ServerSettings
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NewsConfigRepositoryTest {

    // The cache file is named by a digest whose algorithm is a hidden string, so the config is neither read back
    // nor kept (both caught): this covers the path where the URL has none either.
    @Test
    fun theTtConfigIsEmptyWhenNeitherItsCacheNorItsUrlHasOne() = runBlocking {
        assertEquals("", NewsConfigRepository().getTTConfig("http://127.0.0.1:1/dp/settings"))
    }

    // The download goes through ApiClientFactory's client (its base URL is hidden, so the server setting's),
    // whose Deferred answer carries the body.
    @Test
    fun theTtConfigIsDownloadedFromItsUrl() = runBlocking {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/dp/settings") { exchange ->
            val body = "{\"site\":\"tt\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
            assertEquals("{\"site\":\"tt\"}", NewsConfigRepository().getTTConfig(ServerSettings.baseUrl + "dp/settings"))
        } finally {
            server.stop(0)
            ServerSettings.baseUrl = ""
        }
    }
}
