package app.ad.bridge

import app.environment.AppProxy
import oo0oOo0O.oooOOOO0.oooOOOO0.o0OOo0oo.o0OOo0oo.oo0ooO.oo0O0o0O_2
import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oO0oOOO_2

class ArticleRepository(val endpoint: String) : FeedRepository.FeedSource {

    override fun fetchTypes(): oO0oOOO_2<List<ItemStatus>> {
        FeedRepository.instance.run {
            val appProxy = AppProxy.instance
            val lsn = appProxy.lsn
            val buildInfo = appProxy.lazyBuildInfo
            val appId = appProxy.appId
            val cachedTypes = FeedRepository.timedCache.get()
            if (cachedTypes != null) return oo0O0o0O_2(cachedTypes)
            return feedApi.getTabs(
                lsn,
                buildInfo,
                serverHost,
                sessionToken,
                appId)!!
                .map(ListUnwrapper.instance) as oO0oOOO_2<List<ItemStatus>>
        }
    }

    override fun fetchFeed(page: Int, pageSize: Int): oO0oOOO_2<List<FeedItem>> {
        FeedRepository.instance.run {
            val appProxy = AppProxy.instance
            val lsn = appProxy.lsn
            val buildInfo = appProxy.lazyBuildInfo
            val appId = appProxy.appId
            return feedApi.getMessages(
                lsn,
                buildInfo,
                endpoint,
                serverHost,
                sessionToken,
                appId)!!
                .map(ListExtractor)
        }
    }
}
