/*
 * Supplies tab types and feed items as RxJava Observables for FeedRepository's FeedSource
 * contract. Each request is built from AppProxy's identifiers plus the API, host and session token
 * of the shared FeedRepository instance. Tab types come from FeedRepository's timed cache when it
 * holds a list, otherwise from a network call.
 */
package app.ad.bridge

import app.environment.AppProxy
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.core.Observable

class ArticleRepository(val endpoint: String) : FeedRepository.FeedSource {

    override fun fetchTypes(): Observable<List<ItemStatus>> {
        FeedRepository.instance.run {
            val appProxy = AppProxy.instance
            val lsn = appProxy.lsn
            val buildInfo = appProxy.lazyBuildInfo
            val appId = appProxy.appId
            val cachedTypes = FeedRepository.timedCache.get()
            // A non-null cached list short-circuits the request, so the network is used only when
            // the cache returns null.
            if (cachedTypes != null) return ObservableJust(cachedTypes)
            return feedApi.getTabs(
                lsn,
                buildInfo,
                serverHost,
                sessionToken,
                appId)!!
                .map(ListUnwrapper.instance) as Observable<List<ItemStatus>>
        }
    }

    override fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        FeedRepository.instance.run {
            val appProxy = AppProxy.instance
            val lsn = appProxy.lsn
            val buildInfo = appProxy.lazyBuildInfo
            val appId = appProxy.appId
            // Unlike fetchTypes there is no cache lookup, and this repository's endpoint is sent
            // with the request; the !! throws if the API returns null.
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
