package app.proxy.config

import app.config.update.ApiResponse
import app.config.update.ConfigApi
import app.config.update.RemoteConfigCache
import app.config.update.ReportEvent
import app.network.ServerSettings
import core.state.LiveData2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The report-config server as the config holder calls it, answering on an I/O thread; with no
 * server address set, the request fails through the stream's error.
 */
class ReportConfigService {
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ConfigApi::class.java)
    }

    fun requestConfig(value: String): Observable<ApiResponse<ReportEvent>> = Observable.defer { api.fetchActive(value) }
}

private val reportServiceLazy = lazy { ReportConfigService() }

/** The report-config server, reached at [ServerSettings.baseUrl]. */
internal val RemoteConfigCache.apiServiceLazy: Lazy<ReportConfigService>
    get() = reportServiceLazy

/** The value now held, null when none is. */
internal fun <T> LiveData2<T>.current(): T? = latest()
