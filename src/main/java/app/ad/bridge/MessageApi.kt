package app.ad.bridge

import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.oO0oOOO_2
import retrofit2.http.GET
import retrofit2.http.Query

interface MessageApi {
    @GET("qihooApi/v4")
    fun getQihooMessages(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): oO0oOOO_2<ApiResult2<List<FeedItem?>?>>?

    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("ctype") ctype: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): oO0oOOO_2<ApiResult2<List<FeedItem?>?>>?

    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(@Query("lsn") lsn: String?, @Query("appVer") appVer: String?, @Query("pid") pid: String?, @Query("cha") cha: String?, @Query("appid") appId: String?): oO0oOOO_2<ApiResult<List<ItemStatus?>>>?
}
