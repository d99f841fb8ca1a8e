package app.core.news.impl.widget.hot

/** The hot-news widget updater under the name the widget workers use. */
typealias HotWidgetUpdater = app.module.news.widget.appwidget.hot.HotWidgetUpdater
