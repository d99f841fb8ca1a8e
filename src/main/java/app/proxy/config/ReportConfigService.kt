package app.proxy.config

import app.config.update.ApiResponse
import app.config.update.RemoteConfigCache
import app.config.update.ReportEvent
import app.network.ServerSettings
import core.state.LiveData2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.io.IOException

/** The report-config server: [value] is the signed, base64url-encoded query. */
interface ReportConfigApi {
    @GET("atActive/V1")
    fun requestConfig(@Query("value") value: String): Call<ApiResponse<ReportEvent>>
}

/**
 * The report-config server as the config holder calls it, answering on an I/O thread; with no
 * server address set, the request fails through the stream's error.
 */
class ReportConfigService {
    private val api by lazy {
        Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ReportConfigApi::class.java)
    }

    fun requestConfig(value: String): Observable<ApiResponse<ReportEvent>> = Observable.fromCallable {
        val response = api.requestConfig(value).execute()
        response.body() ?: throw IOException("report config: HTTP " + response.code())
    }.subscribeOn(Schedulers.io())
}

private val reportServiceLazy = lazy { ReportConfigService() }

/** The report-config server, reached at [ServerSettings.baseUrl]. */
internal val RemoteConfigCache.apiServiceLazy: Lazy<ReportConfigService>
    get() = reportServiceLazy

/** The value now held, null when none is. */
internal fun <T> LiveData2<T>.current(): T? = latest()
