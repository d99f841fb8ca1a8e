package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.clean.ui.holder.CardAdapter
import app.clean.ui.holder.CardDelegate
import app.clean.ui.holder.CardItemBinder
import app.clean.ui.holder.CardListAdapter
import app.clean.ui.holder.HotNewsAdapter
import app.clean.ui.holder.SummaryAdapter
import app.clean.ui.scan.ScanFragment
import app.feed.callback.Result2
import app.ui.layout.ItemConfig
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HotNewsActivityTest {

    // The extra's key is a hidden string, which decodes to "".
    private fun open() = Robolectric.buildActivity(
        HotNewsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HotNewsActivity::class.java).putExtra("", "rain")
    ).setup().get()

    @Test
    fun withoutAContentChannelTheHotListShowsTheKeywordAndItsRetryView() {
        val activity = open()
        assertEquals("rain", activity.findViewById<EditText>(R.id.searchInput)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emptyView)!!.visibility)
        assertFalse((activity.findViewById<View>(R.id.refreshLayout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout).isRefreshing)
    }

    // Opened again with a new keyword (another row of the hot-news widget tapped), the page searches the new one.
    @Test
    fun reopenedWithANewKeywordThePageShowsTheNewOne() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(HotNewsActivity::class.java, Intent(app, HotNewsActivity::class.java).putExtra("", "rain")).setup()
        controller.newIntent(Intent(app, HotNewsActivity::class.java).putExtra("", "snow"))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("snow", controller.get().findViewById<EditText>(R.id.searchInput)!!.text.toString())
    }

    @Test
    fun aLoadedPageIsDrawnByItemKindWithAnAdRowAfterTheFirstItemThenEveryThird() {
        val activity = open()
        val fragment = activity.supportFragmentManager.fragments.single() as ScanFragment
        fun item(type: Int, tags: Int) = ItemConfig().apply { this.type = type; this.tags = List(tags) { "" } }
        val items = listOf(item(0, 3), item(0, 1), item(0, 0), item(3, 1), item(4, 1))

        fragment.viewModel.refreshResult.value = Result2(0, null, items)

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val drawnBy = (0 until list.adapter!!.itemCount).map { i ->
            val adapter = list.adapter as com.drakeet.multitype.MultiTypeAdapter
            adapter.types.getType<Any>(adapter.getItemViewType(i)).delegate.javaClass
        }
        assertEquals(
            listOf(HotNewsAdapter::class.java, CardListAdapter::class.java, SummaryAdapter::class.java, CardDelegate::class.java,
                CardItemBinder::class.java, CardListAdapter::class.java, CardAdapter::class.java),
            drawnBy
        )
        assertEquals(7, list.childCount)
    }
}
