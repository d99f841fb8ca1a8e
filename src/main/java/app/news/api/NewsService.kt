/*
 * Declares Retrofit GET endpoints, each returning an RxJava Single that emits one wrapped response
 * or an error. All three share the lsn, appVer, pid, cha and appid query parameters. The message
 * and tab calls use the same msgApi/v4 path and differ by the fixed vgtype value.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.rxjava3.core.Single

interface NewsService {
    @GET("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Single<HttpResponseWarp<List<News>>>

    @GET("qihooApi/v4")
    fun fetchQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Single<HttpResponseWarp<List<News>>>

    /**
     * Tabs are wrapped in HttpResponse rather than the HttpResponseWarp used for news lists.
     */
    @GET("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Single<HttpResponse<List<NewsCate>>>
}
