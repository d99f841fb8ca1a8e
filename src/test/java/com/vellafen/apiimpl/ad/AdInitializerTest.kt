package com.vellafen.apiimpl.ad

import android.os.Looper
import android.widget.FrameLayout
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdKeyList
import app.ad.session.state.AdLoadRequest
import app.ad.session.state.AdTargetKey
import app.core.feature.ad.DefaultAdLoader
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.main.MainActivity
import app.ui.host.impl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {

    private val app = RuntimeEnvironment.getApplication()

    // The stand-in SDK knows no strategy for any unit, so a configured unit is queued, refused
    // by ADManager and ends as an error followed by the end of the load.
    @Test
    fun theAppInstallsTheLoaderAndAConfiguredUnitEndsWithNoFill() {
        val loader = AdLoader.getInstance()
        assertTrue(loader.value is DefaultAdLoader)
        QueryBuilder.getInstance().nodeQueue.emit(Result2(0, "", AdKeyList(listOf(AdTargetKey("u1", "video", "reward")))))

        val results = mutableListOf<AdResult<AdLoadRequest>>()
        val session = loader.loadAdWithSize("u1", ViewGroupHost(FrameLayout(app)), callback = ResultCallback2 { results.add(it) })

        assertNotNull(session)
        assertEquals(listOf(AdStatus.ERROR, AdStatus.LOAD_END), results.map { it.status })
        assertFalse(loader.accepts("u1"))
        assertTrue(loader.hasAd("u1"))
    }

    // A unit with no placement is dropped from the loader queue; its time limit ends the load with an error.
    @Test
    fun aLoadThatNothingAnswersEndsWithAnErrorWhenItsTimeRunsOut() {
        QueryBuilder.getInstance().withLimit("splash", 50L).nodeQueue.emit(Result2(0, "", AdKeyList(listOf(AdTargetKey("u3", "splash", "")))))
        val results = mutableListOf<AdStatus>()
        AdLoader.getInstance().loadAdWithSize("u3", ViewGroupHost(FrameLayout(app)), callback = ResultCallback2 { results.add(it.status) })
        assertTrue(results.isEmpty())

        val deadline = System.currentTimeMillis() + 5_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(AdStatus.ERROR), results)
    }

    @Test
    fun anUnknownUnitIsRefusedAtOnce() {
        QueryBuilder.getInstance().nodeQueue.emit(Result2(0, "", AdKeyList(emptyList())))
        val results = mutableListOf<AdResult<AdLoadRequest>>()

        assertFalse(AdLoader.getInstance().matchesAny("u2", ResultCallback2 { results.add(it) }))
        assertEquals(listOf(AdStatus.ERROR), results.map { it.status })
    }

    // The first resumed main screen loads the ad positions; the stand-in config has none, so
    // the registry publishes a failure.
    @Test
    fun theFirstMainScreenLoadsTheAdPositions() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, QueryBuilder.getInstance().nodeQueue.latest()!!.code)
    }
}
