package app.ad.sdk.feed.bridge.cpu

import app.ad.bridge.FeedRepository

/** A news feed source served by the Baidu CPU content SDK (`app.ad.cpu.CpuFeedLoader`). */
interface CpuConfig : FeedRepository.FeedSource
