package app.ad.fragment.adclose

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.RecordingAdDelegate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The flow host activity that shows this page is not in the first commit, so a plain activity hosts it.
@RunWith(RobolectricTestRunner::class)
class AdCloseFragmentTest {

    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val statuses = mutableListOf<AdStatus>()

    private fun show() {
        val page = AdCloseFragment.create("flow_ad") { statuses.add(it) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // No ad comes: the listener hears the failure and the host closes, so the flow goes on.
    @Test
    fun withNoAdTheListenerHearsTheErrorAndTheHostCloses() {
        show()

        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(host.isFinishing)
    }

    // Recreated by the system from its saved state (as after process death), the page asks for the same ad again.
    @Test
    fun aRecreatedPageLoadsTheSameAd() {
        val delegate = RecordingAdDelegate()
        AdLoader.instance.value = delegate
        try {
            val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
            first.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, AdCloseFragment.create("flow_ad") { }).commitNow()
            val saved = Bundle()
            first.saveInstanceState(saved)
            Robolectric.buildActivity(FragmentActivity::class.java).setup(saved)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            AdLoader.instance.value = null
        }
        assertEquals(listOf("flow_ad", "flow_ad"), delegate.asked)
    }
}
