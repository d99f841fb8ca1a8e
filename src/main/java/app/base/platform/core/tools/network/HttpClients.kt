package app.base.platform.core.tools.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.Proxy
import java.util.concurrent.TimeUnit

/** OkHttp clients for the app's servers. */
object HttpClients {
    /** A client with 10 s timeouts; [noProxy] bypasses the system proxy, [logBody] logs requests and answers. */
    @JvmStatic
    fun create(noProxy: Boolean, logBody: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
        if (noProxy) builder.proxy(Proxy.NO_PROXY)
        if (logBody) builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        return builder.build()
    }
}
