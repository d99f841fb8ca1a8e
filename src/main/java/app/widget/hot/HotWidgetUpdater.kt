package app.widget.hot

/** The hot-news widget's redrawer under the name this package uses. */
typealias HotWidgetUpdater = app.module.news.widget.appwidget.hot.HotWidgetUpdater
