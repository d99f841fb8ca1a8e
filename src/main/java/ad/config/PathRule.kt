package ad.config

typealias PathRule = FeedConfig.PathRule
