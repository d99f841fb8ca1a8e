/*
 * Retrofit GET endpoints for the app config and active info, each sending its argument as query
 * parameter "value".
 */
package app.config.update

import io.reactivex.rxjava3.core.Observable

interface ConfigApi {

    @retrofit2.http.GET("appCfg/v31")
    fun fetchAppConfig(
        @retrofit2.http.Query("value") requestValue: String,
    ): Observable<ApiResponse<ConfigBundle>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path.
     */
    @retrofit2.http.GET("/atActive/V1")
    fun fetchActive(
        @retrofit2.http.Query("value") activeValue: String,
    ): Observable<ApiResponse<ActiveInfo>>
}
