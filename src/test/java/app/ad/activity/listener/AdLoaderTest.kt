/*
 * Robolectric tests of the shared AdLoader: with no delegate installed every load answers ERROR
 * through its callback at once and nothing is accepted or held, while an installed delegate
 * receives the built request and its answer reaches both the registered filters and the caller.
 */
package app.ad.activity.listener

import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.ui.host.HostCallback
import app.ui.host.HostView
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    private val loader = AdLoader.getInstance()

    @After
    fun noDelegate() {
        // The loader is one shared instance, so the delegate is removed after each test to leave
        // the next one without a backend.
        loader.value = null
    }

    @Test
    fun withoutAnAdBackendEveryLoadAnswersAnErrorAtOnce() {
        val results = mutableListOf<AdResult<AdLoadRequest>>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // With no delegate, loadBanner returns null and has already reported before the next line
        // runs, since the results are read right after.
        assertNull(loader.loadBanner("banner", FrameLayout(activity), activity, ResultCallback2 { results.add(it) }))
        assertFalse(loader.accepts("banner"))
        assertFalse(loader.hasAd("banner"))

        assertEquals(listOf("banner"), results.map { it.value.unitId })
        assertEquals(AdStatus.ERROR, results.single().status)
    }

    @Test
    fun anInstalledDelegateGetsTheRequestAndItsAnswerPassesThroughTheFilters() {
        val seen = mutableListOf<AdResult<AdLoadRequest>>()
        val filtered = mutableListOf<AdStatus>()
        val filter = ResultCallback2<AdResult<AdLoadRequest>> { filtered.add(it.status) }
        // The filter is added to the shared QueryBuilder and removed in finally, so a failing load
        // leaves no filter behind for other tests.
        QueryBuilder.getInstance().filters.add(filter)
        loader.value = object : AdDelegate {
            override fun accepts(type: String) = false
            override fun acceptFlag(flag: Boolean) = false
            override fun matchesAny(name: String, callback: ResultCallback2<AdResult<AdLoadRequest>>) = false
            override fun resolve(search: AdLoadRequest, host: HostView, callback: ResultCallback2<AdResult<AdLoadRequest>>): HostCallback? {
                // The fake answers CLOSE at once, so the assertions below can run without waiting.
                callback.accept(AdResult(search, AdStatus.CLOSE, ""))
                return null
            }
        }
        try {
            val host = FrameLayout(RuntimeEnvironment.getApplication())
            loader.loadAdWithSize("msg", app.ui.host.impl.ViewGroupHost(host), width = 300, callback = ResultCallback2 { seen.add(it) })
        } finally {
            QueryBuilder.getInstance().filters.remove(filter)
        }

        // The width passed to loadAdWithSize must reach the request the delegate saw, and the
        // single CLOSE must appear once in the caller's list and once in the filter's.
        assertEquals(300, seen.single().value.width)
        assertEquals(AdStatus.CLOSE, seen.single().status)
        assertEquals(listOf(AdStatus.CLOSE), filtered)
    }
}
