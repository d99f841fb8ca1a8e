package app.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * Makes the HTTP clients of the app's services. While [ServerSettings.baseUrl] is set (runs and tests point the
 * app's servers at this machine), every call goes to that server, with its own path and query.
 */
object ServiceClients {

    /** Adjusts a service's client builder before it is built; none unless one is set. */
    @JvmField
    var customizer: Customizer? = null

    fun interface Customizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }

    /** A client that logs each call when [log] is set and ignores the system proxy when [noProxy] is set. */
    @JvmStatic
    fun create(log: Boolean, noProxy: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val server = ServerSettings.baseUrl.toHttpUrlOrNull()
                if (server == null) {
                    chain.proceed(request)
                } else {
                    val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
            })
        if (noProxy) builder.proxy(Proxy.NO_PROXY)
        if (log) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        return builder.build()
    }
}
