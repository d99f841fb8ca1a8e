/*
 * Retrofit endpoint declarations that fetch feed items and tab statuses as RxJava Observables.
 * Each request carries the same lsn, appVer, pid, cha and appid query values, and only the message
 * call adds ctype. The message endpoints pick their operation with a fixed vgtype query.
 */
package app.ad.bridge

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    /**
     * This path has no vgtype selector, so the operation is chosen by the path alone.
     */
    @GET("qihooApi/v4")
    fun getQihooMessages(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): Observable<ApiResult2<List<FeedItem?>?>>?

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("ctype") ctype: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): Observable<ApiResult2<List<FeedItem?>?>>?

    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): Observable<ApiResult<List<ItemStatus?>>>?
}
