package app.ad.bridge

import java.util.concurrent.Callable

/** Fetches the first feed page ahead of time, for [FeedRepository.pendingPages]. */
object FeedListCallable : Callable<List<FeedItem>> {
    override fun call(): List<FeedItem> = FeedRepository.api.feeds(0, 10).blockingFirst()
}
