package app.feed.ui.news.model

/** The ad row of a news list. */
typealias FeedEntry = news.model.NewsCacheKey
