package app.feature.remote.config.update

import app.config.update.ApiResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The online-config server: [value] is the signed, base64url-encoded query (see [app.config.update.RequestSigner]). */
interface ConfigApi {
    @GET("appCfg/v31")
    fun fetchAppConfig(@Query("value") value: String): Observable<ApiResponse<ConfigEvent>>
}
