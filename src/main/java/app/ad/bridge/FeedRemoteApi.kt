package app.ad.bridge

/** The feed server's Retrofit interface: the one [FeedRepository] declares. */
typealias FeedRemoteApi = FeedRepository.FeedApi
