package app.ad.news.home.bridge.cpu

/** A Baidu CPU item's list entry: the feed item entry, whose source is the CPU item. */
typealias CpuFeedRow = app.ad.bridge.ChannelNode
