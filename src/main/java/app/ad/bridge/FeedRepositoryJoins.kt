package app.ad.bridge

import app.network.ServerSettings
import base.cache.TimedMemoryCache
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// FeedRepository's members under the names the news list page and its ArticleRepository use.

val FeedRepository.instance: FeedRepository
    get() = this

/** The ten-minute cache of the channel tabs. */
val FeedRepository.timedCache: TimedMemoryCache<List<ItemStatus>>
    get() = tabCache

/** The news server's message API (msgApi/v4, qihooApi/v4), at [ServerSettings.baseUrl]. */
@get:JvmName("messageApi")
val FeedRepository.feedApi: MessageApi
    get() = MessageApis.api

val FeedRepository.serverHost: String
    @JvmName("serverHostOf") get() = appKey()

val FeedRepository.sessionToken: String
    @JvmName("sessionTokenOf") get() = sessionKey()

fun FeedRepository.getFeedApi(): MessageApi = feedApi

fun FeedRepository.getServerHost(): String = serverHost

fun FeedRepository.getSessionToken(): String = sessionToken

/** One message-API client for the app. */
object MessageApis {
    val api: MessageApi by lazy {
        Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(MessageApi::class.java)
    }
}

/** The next page of the qihoo feed, as one answer. */
fun MessageApi.fetchFeed(lsn: String?, appVer: String?, cha: String?, pid: String?, appId: String?) =
    getQihooMessages(lsn, appVer, pid, cha, appId)!!.firstOrError()

/** The answer body of the feed APIs: the list under "res". */
typealias AdSlot<T> = ResponseWrapper<T>
