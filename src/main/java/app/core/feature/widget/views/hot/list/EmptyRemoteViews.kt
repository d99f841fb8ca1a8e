package app.core.feature.widget.views.hot.list

import android.widget.RemoteViews
import app.storage.AppHolder
import cn.zandroidxyk.ulgctsclean.R

/** One row of the hot-news widget's list, not filled yet. */
class EmptyRemoteViews : RemoteViews(AppHolder.context.packageName, R.layout.hot_news_row)
