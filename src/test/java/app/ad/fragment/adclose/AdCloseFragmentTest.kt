package app.ad.fragment.adclose

import android.os.Looper
import androidx.fragment.app.FragmentActivity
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
}
