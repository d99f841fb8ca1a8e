package app.ad.dialog.click

import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.main.MainActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {

    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val results = mutableListOf<AdResult<AdLoadRequest>>()

    private fun show(args: AdDialogFragment.Args): AdDialogFragment {
        val dialog = AdDialogFragment.newInstance(args, ResultCallback2 { results.add(it) })
        dialog.show(main.supportFragmentManager, "ad")
        main.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    // The calendar tab's call: load from the cache; with no ad the caller hears the error once
    // and the dialog closes, so the tab goes on.
    @Test
    fun aCachedPlacementWithNoAdReportsTheErrorAndCloses() {
        show(AdDialogFragment.Args("jkzs_plaque", true, false, true))

        assertEquals(listOf(AdStatus.ERROR), results.map { it.status })
        assertEquals("jkzs_plaque", results[0].value.unitId)
        assertNull(main.supportFragmentManager.findFragmentByTag("ad"))
    }

    // Not from the cache and nothing loaded: preload, close as cancelled (-2) and tell the caller.
    @Test
    fun anUncachedPlacementWithNoAdIsCancelledAndReported() {
        val dialog = show(AdDialogFragment.Args("jkzs_plaque", false, false, false))

        assertEquals(-2, dialog.resultCode)
        assertEquals(listOf(AdStatus.ERROR), results.map { it.status })
        assertNull(main.supportFragmentManager.findFragmentByTag("ad"))
    }

    // An empty placement never asks for an ad: the dialog just closes.
    @Test
    fun anEmptyPlacementClosesAtOnce() {
        val dialog = show(AdDialogFragment.Args("", true, false, true))

        assertEquals(-2, dialog.resultCode)
        assertNull(main.supportFragmentManager.findFragmentByTag("ad"))
    }
}
