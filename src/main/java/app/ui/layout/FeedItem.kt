package app.ui.layout

/** A feed row is the same item model the list binders draw. */
typealias FeedItem = ItemConfig
