/*
 * Supplies the rows of a home-screen collection widget. Its factory copies the page status and the
 * items from HotWidgetProvider's shared state, both on creation and on every data-set change, and
 * then builds eight rows from them. Rows with a caption show the numbered caption and carry a
 * fill-in intent holding the caption as an extra. Rows without a caption show a placeholder text
 * chosen by the status value. Creation, data changes, destruction and each row build are logged
 * through NewsLogger.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.core.common.service.log.logi
import app.core.common.service.news.NewsLogger
import app.ui.layout.ItemConfig
import app.core.feature.widget.views.hot.list.EmptyRemoteViews
import app.util.text.codec.strings.TextDecoder
import cn.zandroidxyk.ulgctsclean.R
import security.strings.StringDecoder

class HotListService: RemoteViewsService() {

    /**
     * A new factory is built for every request, and it reads the shared state itself in onCreate.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

    class HotListFactory(context: Context) : RemoteViewsFactory {

        @JvmField
        var items: List<ItemConfig>? = null

        @JvmField
        var status: Int = 0

        override fun onCreate() {
            NewsLogger.logi(TextDecoder.decode(byteArrayOf(), 79), TextDecoder.decode(byteArrayOf(), 32))
            val state = HotWidgetProvider.getState()
            this.status = state.page
            this.items = state.items
        }

        override fun onDataSetChanged() {
            NewsLogger.logi(TextDecoder.decode(byteArrayOf(), 51), StringDecoder.decode(byteArrayOf(), 144))
            val state = HotWidgetProvider.getState()
            this.status = state.page
            this.items = state.items
        }

        override fun onDestroy() {
            NewsLogger.logi(mTag, StringDecoder.decode(byteArrayOf(), 174))
        }

        override fun getCount(): Int {
            // The count is always eight, whatever the length of the list, so positions past its
            // end get a null item and show the placeholder.
            return 8
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull keeps a position out of range, or a list that is null, from throwing.
            val item = items?.getOrNull(position)
            NewsLogger.logi(StringDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 218) + item)

            val views = EmptyRemoteViews()
            val status = this.status
            if (item?.caption.isNullOrEmpty()) {
                views.setViewVisibility(R.id.x1r, View.GONE)
                views.setViewVisibility(R.id.jur, View.VISIBLE)
                // A status of 1 or 2 selects one of two placeholder texts; any other value shows
                // an empty string.
                views.setTextViewText(R.id.jur, when(status) {
                    1 -> StringDecoder.decode(byteArrayOf(), 65)
                    2 -> StringDecoder.decode(byteArrayOf(), 33)
                    else -> ""
                })
            } else {
                views.setViewVisibility(R.id.x1r, View.VISIBLE)
                views.setViewVisibility(R.id.jur, View.GONE)
                views.setTextViewText(R.id.l4c, "${position + 1}${StringDecoder.decode(byteArrayOf(), 47)}${item?.caption}")

                // Only the first row shows view a6a.
                if (position == 0) {
                    views.setViewVisibility(R.id.a6a, View.VISIBLE)
                } else {
                    views.setViewVisibility(R.id.a6a, View.GONE)
                }

                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(TextDecoder.decode(byteArrayOf(), 181), item?.caption)
                intent.putExtras(bundle)
                // Android merges this fill-in intent into the collection's pending-intent template
                // when row x1r is clicked.
                views.setOnClickFillInIntent(R.id.x1r, intent)
            }

            return views
        }

        override fun getLoadingView(): RemoteViews? {
            // Returning null lets the host show its default loading view.
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            // IDs are only positions and are reported as unstable, so the host does not match rows
            // by ID across data changes.
            return false
        }

        companion object {
            private val mTag = StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
