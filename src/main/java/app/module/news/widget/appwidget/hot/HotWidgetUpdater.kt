package app.module.news.widget.appwidget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import app.module.news.widget.appwidget.hot.view.HotRemoteViews
import app.storage.AppHolder
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

/** Redraws every placed hot-news widget from [HotWidgetProvider.getState]. */
object HotWidgetUpdater {

    private fun widgetIds(manager: AppWidgetManager): IntArray =
        manager.getAppWidgetIds(ComponentName(AppHolder.context, HotWidgetProvider::class.java))

    /** Redraws the widgets' title, time and status. */
    fun update() {
        val manager = AppWidgetManager.getInstance(AppHolder.context)
        val ids = widgetIds(manager)
        if (ids.isEmpty()) return
        manager.updateAppWidget(ids, HotRemoteViews().apply { update() })
    }

    /** Redraws the widgets' news rows. */
    fun updateNews() {
        notifyDataChanged()
    }

    /** Tells the widgets' list that its rows changed. */
    fun notifyDataChanged() {
        val manager = AppWidgetManager.getInstance(AppHolder.context)
        val ids = widgetIds(manager)
        if (ids.isEmpty()) return
        manager.notifyAppWidgetViewDataChanged(ids, R.id.hot_widget_list)
    }
}
