/*
 * Builds the Retrofit feed API on first use. Starts loading an initial feed list on an io thread
 * when the object is first accessed, and queues each non-empty result in pendingPages for later
 * consumers. The background load starts before logTag and tabCache are assigned. pendingPages is
 * guarded by its own monitor, so readers must synchronize on it as well.
 */
package app.ad.bridge

import ad.debug.DebugFlags
import ad.env.AppEnv
import app.ad.log.FeedLog
import base.app.AppComponents
import base.cache.TimedMemoryCache
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy

object FeedRepository {
    /**
     * This is created once and then shared by all callers. The debug check runs only at creation,
     * so later flag changes do not add or remove the logger.
     */
    val api: FeedRemoteApi by lazy {
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        // Only the call and write timeouts are set. The 10-second call timeout still bounds the
        // whole request, including connect and read.
        val builder1 = builder.callTimeout(10L, unit).writeTimeout(10L, unit)
        if (DebugFlags.isDebug()) {
            val interceptor = HttpLoggingInterceptor(HttpLogger())
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder1.addInterceptor(interceptor)
        }
        val retrofitBuilder = retrofit2.Retrofit.Builder()
        val bs = byteArrayOf()
        var i1 = 25
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (16 xor bs[0].toInt()).toByte()
        retrofitBuilder.baseUrl(String(bs, Charsets.UTF_8))
        // With createWithScheduler, every returned Observable subscribes on the io scheduler, so
        // callers need no subscribeOn of their own.
        retrofitBuilder.addCallAdapterFactory(
            retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io())
        )
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        retrofitBuilder.client(builder1.build())
        retrofitBuilder.build().create(FeedRemoteApi::class.java)
    }

    // 已加载但尚未取走的分页数据
    val pendingPages = LinkedList<List<FeedItem>>()

    /**
     * The store is built lazily from the application context, so nothing touches it until the app
     * component is available.
     */
    private val kv: KeyValueStore by lazy {
        val application = AppComponents.baseAppComponent.application()
        DefaultDiskKvFactory(application).diskKv
    }

    val logTag: String

    // 十分钟有效的内存缓存
    val tabCache: TimedMemoryCache<List<ItemStatus>>

    init {
        AtomicReference<Any>()
        // The callable runs on an io thread and init does not wait for it. pendingPages may
        // therefore still be empty right after first access.
        val observable = io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable(FeedListCallable)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
        // The first positional lambda is the error handler. It only logs the message, so a failed
        // load is not retried and adds nothing to pendingPages.
        observable.subscribeBy(
            { e ->
                val logger = FeedLog.logger()
                val bs = byteArrayOf()
                var i1 = 23
                while (i1 >= 1) {
                    bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                    i1--
                }
                bs[0] = (107 xor bs[0].toInt()).toByte()
                logger.log(
                    StringBuilder().append(String(bs, Charsets.UTF_8))
                        .append(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 254)).append(e.message)
                        .append(']').toString()
                )
            },
            onNext = { list ->
                if (list.isNotEmpty()) {
                    val logger = FeedLog.logger()
                    val bs = byteArrayOf()
                    var i1 = 23
                    while (i1 >= 1) {
                        bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
                        i1--
                    }
                    bs[0] = (107 xor bs[0].toInt()).toByte()
                    logger.log(
                        StringBuilder().append(String(bs, Charsets.UTF_8))
                            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 0))
                            .append(list.size).append(']').toString()
                    )
                    // This runs on an io thread, so it takes the same lock that consumers must
                    // use.
                    synchronized(pendingPages) {
                        pendingPages.add(list)
                    }
                }
            }
        )
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (233 xor bs[0].toInt()).toByte()
        logTag = String(bs, Charsets.UTF_8)
        // The cache is given a 10-minute lifetime, which is 600000 ms.
        tabCache = TimedMemoryCache(TimeUnit.MINUTES.toMillis(10L))
    }

    fun appKey(): String = AppEnv.appKey()

    /**
     * A missing session key becomes an empty string, so callers never receive null.
     */
    fun sessionKey(): String = AppEnv.sessionKey() ?: ""

    /**
     * FeedSource and FeedApi share the same shape: one call returns tab entries and the other
     * returns one page of items for the given page and pageSize.
     */
    interface FeedSource {
        fun fetchTypes(): Observable<List<ItemStatus>>

        fun fetchFeed(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }

    interface FeedApi {
        fun tabs(): Observable<List<ItemStatus>>

        fun feeds(page: Int, pageSize: Int): Observable<List<FeedItem>>
    }
}
