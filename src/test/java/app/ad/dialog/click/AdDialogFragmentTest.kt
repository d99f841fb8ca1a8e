package app.ad.dialog.click

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.RecordingAdDelegate
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.main.MainActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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

    // The calendar tab's call: load from the cache. With no ad the status handler logs the result before it
    // tells the caller; its log prefix is a hidden (emptied) string, so the job stops there.
    @Test
    fun aCachedPlacementWithNoAdStopsAtTheStatusHandlersHiddenLogText() {
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            show(AdDialogFragment.Args("jkzs_plaque", true, false, true))
        }

        assertEquals(StatusHandler::class.java.name, error.stackTrace[0].className)
        assertEquals(emptyList<AdResult<AdLoadRequest>>(), results)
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

    // Recreated by the system from its saved state (as after a rotation), the dialog asks for the same placement again.
    @Test
    fun aRecreatedDialogLoadsTheSamePlacement() {
        val delegate = RecordingAdDelegate()
        AdLoader.instance.value = delegate
        try {
            val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            AdDialogFragment.newInstance(AdDialogFragment.Args("jkzs_plaque", true, false, true), ResultCallback2 { results.add(it) })
                .show(first.get().supportFragmentManager, "ad")
            first.get().supportFragmentManager.executePendingTransactions()
            val saved = Bundle()
            first.saveInstanceState(saved)
            Robolectric.buildActivity(FragmentActivity::class.java).setup(saved)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdLoader.instance.value = null
        }
        assertEquals(listOf("jkzs_plaque", "jkzs_plaque"), delegate.asked)
    }
}
