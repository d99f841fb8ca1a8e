/*
 * Drives a home-screen news widget: its lifecycle callbacks log through FragmentLogger and start
 * or schedule the news and time workers through ProxyWorker. One process-wide NewsListState, held
 * in an AtomicReference, is shared through getState and setValue. onUpdate rebuilds the views of
 * every widget id, and onReceive, for one matched action, refreshes the list before queuing a news
 * fetch.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.log.fragment.FragmentLogger
import app.module.news.widget.appwidget.hot.HotWidgetUpdater
import app.module.news.widget.appwidget.hot.view.HotRemoteViews
import app.news.widget.hot.worker.HotNewsWorker
import app.news.widget.hot.worker.HotTimeWorker
import news.model.NewsListState
import app.util.text.codec.core.TextDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import secure.text.StringDecoder

class HotWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Exposed as a plain static field for Java callers; getState is the accessor that
         * guarantees a non-null value.
         */
        @JvmField
        val state = AtomicReference(NewsListState())

        // Decoded once when the class loads; the results are not used
        init {
            TextDecoder.decode(byteArrayOf(), 53)
            TextDecoder.decode(byteArrayOf(), 248)
            TextDecoder.decode(byteArrayOf(), 195)
        }

        /**
         * A null title is stored as an empty string, so title never becomes null through this
         * setter.
         */
        fun setValue(value: String?) {
            getState().title = value ?: ""
        }

        /**
         * Returns the held state, or, if the reference holds null, creates a new NewsListState,
         * stores it and returns that same instance.
         */
        fun getState(): NewsListState {
            return state.get() ?: NewsListState().apply {
                state.set(this)
            }
        }

    }


    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)

        FragmentLogger.log(TextDecoder.decode(byteArrayOf(), 1), TextDecoder.decode(byteArrayOf(), 230))
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 157), TextDecoder.decode(byteArrayOf(), 178))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)

        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 47), StringDecoder.decode(byteArrayOf(), 219))

        // Disabling runs both workers once right away instead of scheduling them with a delay.
        ProxyWorker.runImmediately(HotNewsWorker::class.java)
        ProxyWorker.runImmediately(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)

        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 87), TextDecoder.decode(byteArrayOf(), 65))


        ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))//延迟5秒执行
        ProxyWorker.schedule(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))//延迟0秒执行

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class runs first, so its own dispatch to onUpdate, onEnabled and the others
        // happens before the custom action check below.
        super.onReceive(context, intent)

        if (null == context) {
            return
        }

        if (null == intent) {
            return
        }
        val action = intent.action ?: return

        FragmentLogger.log(TextDecoder.decode(byteArrayOf(), 82), StringDecoder.decode(byteArrayOf(), 230) + action)

        // Only this one action leads to a refresh; any other action is just logged.
        if (action == StringDecoder.decode(byteArrayOf(), 252)) {
            val state = getState()

            // A null or empty item list starts again from page 1, and the views are redrawn and
            // told the data changed before any new data arrives.
            if (state.items.isNullOrEmpty()) {
                getState().page = 1// 重置 1 页
                HotWidgetUpdater.update()
                HotWidgetUpdater.notifyDataChanged()
            }

            // A fetch is queued with no delay whether or not the list was empty.
            ProxyWorker.schedule(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)

        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 115), TextDecoder.decode(byteArrayOf(), 168))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        FragmentLogger.log(TextDecoder.decode(byteArrayOf(), 18), TextDecoder.decode(byteArrayOf(), 164))

        // These checks come after the log call, so the callback is logged even when an argument is
        // null.
        if (null == context) {
            return
        }
        if (null == appWidgetManager) {
            return
        }
        if (null == appWidgetIds) {
            return
        }

        // Each widget id gets its own HotRemoteViews instance, filled by update before it is
        // handed to the manager.
        for (appWidgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, HotRemoteViews().apply {
                update()
            })
        }
    }
}
