/*
 * Retrofit endpoint whose absolute URL overrides the base URL set on the builder.
 */
package app.hotspot.remote

import retrofit2.http.GET
import io.reactivex.rxjava3.core.Observable

interface HotSpotApi {

    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSpots(): Observable<ApiResponse<HotWordData>>
}
