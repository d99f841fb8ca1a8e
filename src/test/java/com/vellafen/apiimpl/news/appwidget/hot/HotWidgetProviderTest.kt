package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.news.widget.hot.worker.HotNewsWorker
import app.news.widget.hot.worker.HotTimeWorker
import cn.zandroidxyk.ulgctsclean.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/** The hot-news widget: placing it schedules its refresh workers; a refresh with no feed shows the empty view. */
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
    }
}
