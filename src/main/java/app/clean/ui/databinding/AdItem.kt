package app.clean.ui.databinding

/** The hot-news list page's binding, as the page names it. */
typealias AdItem = app.clean.news.hot.binding.AdItem
