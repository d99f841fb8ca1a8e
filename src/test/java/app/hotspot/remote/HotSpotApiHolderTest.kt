/*
 * Serves hot words from a local HotSpotServer and loads them through SearchLoader into a
 * SearchViewModel. It checks that ten of twelve words reach the page and that a second view model
 * within the hour gets the kept words without a new request. It also checks that an empty server
 * with nothing kept gives an empty list and an Error. ServerSettings.baseUrl points the network
 * layer at the server for each test and is cleared afterwards.
 */
package app.hotspot.remote

import android.os.Looper
import app.base.core.lib.mvvm.resource.Resource
import app.network.ServerSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.viewmodel.SearchLoader
import search.viewmodel.SearchViewModel
import server.HotSpotServer

@RunWith(RobolectricTestRunner::class)
class HotSpotApiHolderTest {

    private lateinit var server: HotSpotServer

    @Before
    fun startServer() {
        server = HotSpotServer.start()
        ServerSettings.baseUrl = server.baseUrl()
    }

    @After
    fun stopServer() {
        ServerSettings.baseUrl = ""
        server.stop()
    }

    private fun load(model: SearchViewModel) {
        // load suspends until the fetch is done; idling the main looper then runs whatever the
        // load left queued there, such as LiveData updates.
        runBlocking { SearchLoader(model).load() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSearchPageShowsTenOfTheHotWordsAndKeepsThemForAnHour() {
        server.words.addAll((1..12).map { "word $it" })
        val model = SearchViewModel()
        // A do-nothing observer keeps hotwords active, since derived LiveData only updates while
        // it has one.
        model.hotwords.observeForever { }

        load(model)
        val shown = model.hotwordsSource.value!!
        val words = shown.data!!.map { it.keyword }
        assertTrue(shown.isSuccess())
        // The words are compared as sets, so their order is free. They must still be words 1 to
        // 10, the first ten served.
        assertEquals((1..10).map { "word $it" }.toSet(), words.toSet())
        // hotwords holds a single word, the first of the shown list.
        assertEquals(words.first(), model.hotwords.value!!.data!!.keyword)

        // within the hour the kept words are shown without asking the server again
        server.words.clear()
        val again = SearchViewModel()
        load(again)
        assertEquals(words.toSet(), again.hotwordsSource.value!!.data!!.map { it.keyword }.toSet())
        // One hit in total means the second load was answered from what the first one kept.
        assertEquals(1, server.hits.get())
    }

    @Test
    fun aFailingServerWithNothingKeptShowsAnError() {
        val model = SearchViewModel()
        model.hotwords.observeForever { }

        load(model)

        // With no words added the server fails the request. It was still asked exactly once, the
        // list stays empty and hotwords carries an Error.
        assertEquals(1, server.hits.get())
        assertTrue(model.hotwordsSource.value!!.data!!.isEmpty())
        assertTrue(model.hotwords.value is Resource.Error)
    }
}
