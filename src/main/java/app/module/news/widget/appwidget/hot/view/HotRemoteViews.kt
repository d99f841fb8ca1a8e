package app.module.news.widget.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import app.storage.AppHolder
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import secure.text.StringDecoder
import java.util.Date

/** The hot-news widget's views, filled from [HotWidgetProvider.getState]. */
class HotRemoteViews : RemoteViews(AppHolder.context.packageName, R.layout.hot_news_widget) {

    /**
     * Shows the current time, the first headline, and the news rows ([HotListService]) or the empty view;
     * a tapped row opens the hot-news list ([HotNewsActivity]) with the row's headline; a tap on the empty view
     * sends the widget its refresh action; a tap on the title opens the keyword editor ([HotInputActivity]) with it.
     */
    fun update() {
        val state = HotWidgetProvider.getState()
        setTextViewText(R.id.hot_widget_time, DateFormat.getTimeFormat(AppHolder.context).format(Date()))
        setTextViewText(R.id.hot_widget_title, state.title)
        val empty = state.items.isNullOrEmpty()
        setViewVisibility(R.id.hot_widget_empty, if (empty) View.VISIBLE else View.GONE)
        setViewVisibility(R.id.hot_widget_list, if (empty) View.GONE else View.VISIBLE)
        setRemoteAdapter(R.id.hot_widget_list, Intent(AppHolder.context, HotListService::class.java))
        setPendingIntentTemplate(R.id.hot_widget_list, PendingIntent.getActivity(AppHolder.context, 0,
            Intent(AppHolder.context, HotNewsActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
        setOnClickPendingIntent(R.id.hot_widget_empty, PendingIntent.getBroadcast(AppHolder.context, 0,
            Intent(AppHolder.context, HotWidgetProvider::class.java).setAction(StringDecoder.decode(byteArrayOf(), 252)),
            PendingIntent.FLAG_UPDATE_CURRENT))
        setOnClickPendingIntent(R.id.hot_widget_title, PendingIntent.getActivity(AppHolder.context, 0, Intent(AppHolder.context,
            HotInputActivity::class.java).putExtra(support.strings.StringDecoder.decode(byteArrayOf(), 69), state.title),
            PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
