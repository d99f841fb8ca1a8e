package app.hotspot.remote

import android.os.Looper
import app.base.core.lib.mvvm.resource.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.viewmodel.SearchLoader
import search.viewmodel.SearchViewModel
import server.HotSpotServer
import server.ServerRule

@RunWith(RobolectricTestRunner::class)
class HotSpotApiHolderTest {

    @get:Rule
    val serverRule = ServerRule { HotSpotServer.start() }
    private val server get() = serverRule.server

    private fun load(model: SearchViewModel) {
        runBlocking { SearchLoader(model).load() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSearchPageShowsTenOfTheHotWordsAndKeepsThemForAnHour() {
        server.words.addAll((1..12).map { "word $it" })
        val model = SearchViewModel()
        model.hotwords.observeForever { }

        load(model)
        val shown = model.hotwordsSource.value!!
        val words = shown.data!!.map { it.keyword }
        assertTrue(shown.isSuccess())
        assertEquals((1..10).map { "word $it" }.toSet(), words.toSet())
        assertEquals(words.first(), model.hotwords.value!!.data!!.keyword)

        // within the hour the kept words are shown without asking the server again
        server.words.clear()
        val again = SearchViewModel()
        load(again)
        assertEquals(words.toSet(), again.hotwordsSource.value!!.data!!.map { it.keyword }.toSet())
        assertEquals(1, server.hits.get())
    }

    @Test
    fun aFailingServerWithNothingKeptShowsAnError() {
        val model = SearchViewModel()
        model.hotwords.observeForever { }

        load(model)

        assertEquals(1, server.hits.get())
        assertTrue(model.hotwordsSource.value!!.data!!.isEmpty())
        assertTrue(model.hotwords.value is Resource.Error)
    }
}
