package ad.view.adapter

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feed.callback.ResultCallback2
import app.ui.model2.ViewKey
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdViewAdapterTest {

    // A feed list with one ad item: the item asks for its ad, gets "no fill" and the list hears the error.
    @Test
    fun anAdItemInAListLoadsItsAdAndPassesOnTheNoFillStatus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val adapter = MultiTypeAdapter(listOf(ViewKey("feed_ad", null)))
        adapter.register(Any::class.java, AdViewAdapter(activity, ResultCallback2 { statuses.add(it) }))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(list)
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AdStatus.ERROR), statuses)
    }
}
