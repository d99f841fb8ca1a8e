package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.RemoteViews
import app.module.news.widget.appwidget.hot.HotWidgetUpdater
import app.ui.layout.ItemConfig
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.widget.hot.worker.HotNewsWorker
import app.news.widget.hot.worker.HotTimeWorker
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The hot-news widget: placing it schedules its refresh workers; a refresh with no feed shows the empty view, a tap on it refreshes again. */
@RunWith(RobolectricTestRunner::class)
class HotWidgetProviderTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun work(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    @Test
    fun enablingSchedulesTheRefreshAndAnEmptyFeedShowsTheEmptyView() {
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(HotWidgetProvider::class.java, R.layout.hot_news_widget)
        app.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, HotWidgetProvider::class.java))
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.ENQUEUED, work(HotNewsWorker::class.java.name).single().state)
        assertEquals(WorkInfo.State.ENQUEUED, work(HotTimeWorker::class.java.name).single().state)

        // the task ProxyWorker runs by name; the content SDK stand-in answers with no content
        val result = AtomicReference<Boolean?>()
        thread { result.set(runBlocking { HotNewsWorker().await() }) }
        val deadline = System.currentTimeMillis() + 10_000
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, result.get())
        assertEquals(2, HotWidgetProvider.getState().status)
        // the widget's list rows read the failed load's status
        val rows = HotListService.HotListFactory(app).apply { onDataSetChanged() }
        assertEquals(2, rows.status)
        val view = shadowOf(manager).getViewFor(widgetId)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.hot_widget_empty)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.hot_widget_list)!!.visibility)

        // a tap on the empty view sends the refresh action: the status is reset and the refresh runs again
        view.findViewById<View>(R.id.hot_widget_empty)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, HotWidgetProvider.getState().status)
    }

    // A headline row carries its headline as a fill-in intent; the widget's list sends it to the hot-news list page.
    // The launcher, the widget's host, fills the list from the rows service (as collection items): here the row is put in it.
    @Test
    fun aTappedHeadlineOpensTheHotNewsListForIt() {
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(HotWidgetProvider::class.java, R.layout.hot_news_widget)
        HotWidgetProvider.getState().items = listOf(ItemConfig().apply { caption = "rain" })
        HotWidgetUpdater.update()
        val list = shadowOf(manager).getViewFor(widgetId).findViewById<ListView>(R.id.hot_widget_list)!!
        val row = HotListService.HotListFactory(app).apply { onDataSetChanged() }.getViewAt(0)
            .also { it.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, list)
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 1
            override fun getItem(position: Int) = row
            override fun getItemId(position: Int) = 0L
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = row
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        row.findViewById<View>(R.id.x1r)!!.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(HotNewsActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(HotNewsActivity::class.java, started).setup().get()
        assertEquals("rain", page.findViewById<EditText>(R.id.searchInput)!!.text.toString())
    }

    // The widget's title (its keyword) opens the keyword editor with it.
    @Test
    fun aTappedTitleOpensTheKeywordEditorWithIt() {
        HotWidgetProvider.getState().title = "rain"
        val manager = AppWidgetManager.getInstance(app)
        val widgetId = shadowOf(manager).createWidget(HotWidgetProvider::class.java, R.layout.hot_news_widget)
        shadowOf(manager).getViewFor(widgetId).findViewById<View>(R.id.hot_widget_title)!!.performClick()

        val page = Robolectric.buildActivity(HotInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("rain", page.findViewById<EditText>(R.id.hot_input_edit)!!.text.toString())
    }
}
