/*
 * Builds Retrofit service proxies over an OkHttp client assembled fresh on each createService
 * call. The client is set up in a fixed order: shared dispatcher, direct connections, disk cache,
 * header interceptor, timeouts, body logging, then the caller's hook. It is then wrapped in
 * Retrofit with RxJava3 and Gson support. All clients share one Dispatcher, so request limits and
 * its thread pool are common to every service.
 */
package app.network

import android.os.Build
import app.network.converter.ResponseConverterFactory
import app.storage.AppHolder
import app.util.ValueConsumer
import o00OOooo.o0oOOOoo.oo0O000O_2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0 as BuilderFinisher
import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0 as StringDecoder
import retrofit2.Retrofit
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

object ApiClientFactory {

    /**
     * Created on first access and reused by every client, so all services draw on one request
     * queue.
     */
    val dispatcherLazy = lazy { Dispatcher() }

    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        customizeClient: ValueConsumer<OkHttpClient.Builder>?
    ): T {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.dispatcher(dispatcherLazy.value)

        // 不使用系统代理
        clientBuilder.proxySelector(NoProxySelector())

        val cacheDirectory = File(AppHolder.context.cacheDir, StringDecoder.oooOOOO0(byteArrayOf(), 212))
        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache, kept in the cache subdirectory
        // named by StringDecoder id 212.
        val cache = okhttp3.Cache(cacheDirectory, 10 * 1024 * 1024)
        clientBuilder.cache(cache)
        
        // 添加自定义的Header拦截器
        clientBuilder.addInterceptor(HeaderInterceptor(BuilderFinisher.o000oo0(StringBuilder().append(oo0O000O_2.oooOOo0(byteArrayOf(), 13)), Build.VERSION.SDK_INT, ';')))
        
        // 设置超时时间
        clientBuilder.connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)

        // 添加日志拦截器
        val loggingInterceptor = HttpLoggingInterceptor(NetworkLogger())
        // BODY logs headers and full bodies through NetworkLogger, and it runs after
        // HeaderInterceptor, so logged requests include the added header.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        clientBuilder.addInterceptor(loggingInterceptor)

        // Runs last, so the caller can override any setting above, such as timeouts or the proxy
        // selector.
        customizeClient?.accept(clientBuilder)

        val okHttpClient: OkHttpClient = clientBuilder.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okHttpClient)
        // An empty baseUrl falls back to ServerSettings.baseUrl.
        retrofitBuilder.baseUrl(baseUrl.ifEmpty { ServerSettings.baseUrl })
        retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        retrofitBuilder.addCallAdapterFactory(ResponseConverterFactory(null))

        val retrofit = retrofitBuilder.build()
        return retrofit.create(serviceClass)
    }

    /**
     * Sets one header on every request when both the value and the header name from StringDecoder
     * id 230 are non-empty; otherwise the request passes through unchanged.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original: Request = chain.request()
            return if (headerValue.isNotEmpty() && StringDecoder.oooOOOO0(byteArrayOf(), 230).isNotEmpty()) {
                val request: Request = original.newBuilder()
                    .header(StringDecoder.oooOOOO0(byteArrayOf(), 230), headerValue)
                    .method(original.method, original.body)
                    .build()
                chain.proceed(request)
            } else {
                chain.proceed(original)
            }
        }
    }

    class NoProxySelector : ProxySelector() {
        /**
         * Returns NO_PROXY for every URI, so connections go direct regardless of system proxy
         * settings.
         */
        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {
            // no-op
        }
    }
}
