package app.calendar.repo.impl

import app.calendar.data.source.network.repo.CalendarResult
import app.network.ServerSettings
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The calendar tab's data: almanac, fortune and tips from the calendar server, with the almanac kept. */
@RunWith(RobolectricTestRunner::class)
class CalendarRepositoryImplTest {

    private lateinit var server: HttpServer
    private val answers = mutableMapOf<String, String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = (answers[exchange.requestURI.path] ?: "{\"code\":1}").toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        server.stop(0)
        ServerSettings.baseUrl = ""
    }

    @Test
    fun almanacIsFetchedThenServedFromItsCacheWhenTheServerIsGone() = runBlocking {
        answers["/calendar/yellow"] = "{\"code\":0,\"data\":{\"lunar\":\"L1\",\"yi\":[\"a\"],\"ji\":[\"b\"]}}"
        val repository = CalendarRepositoryImpl()

        val first = repository.getYellowCalendarData("1700000000").first()
        assertEquals("L1", (first as CalendarResult.Success).data!!.lunar)

        server.stop(0)
        val again = repository.getYellowCalendarData("1700000000").first()
        assertEquals(listOf("a"), (again as CalendarResult.Success).data!!.yi)
    }

    @Test
    fun tipsAndFortuneComeFromTheServerAndFailuresBecomeErrors() = runBlocking {
        answers["/calendar/knowledge"] = "{\"code\":0,\"data\":{\"tips\":[\"t1\",\"t2\"]}}"
        val repository = CalendarRepositoryImpl()

        val tips = repository.getKnowledgeTips().first()
        assertEquals(listOf("t1", "t2"), (tips as CalendarResult.Success).data!!.tips)

        // the server answers the fortune with a failure code, then is not set at all
        assertTrue(repository.getLuckData("1700000000").first() is CalendarResult.Error)
        ServerSettings.baseUrl = ""
        assertTrue(repository.getKnowledgeTips().first() is CalendarResult.Error)
    }
}
