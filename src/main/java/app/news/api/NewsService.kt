package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate

import oo00OoO0.oOo0000.oOOOo0o
import oo00OoO0.oOo0000.ooo0oOo_2

import oo0oOo0O.oooOOOO0.oooOOOO0.oO0Oo00.o0OOo0oo_2

interface NewsService {
    @oOOOo0o("msgApi/v4?vgtype=getMsg")
    fun fetchMessages(
        @ooo0oOo_2("lsn") lsn: String,
        @ooo0oOo_2("appVer") appVer: String,
        @ooo0oOo_2("ctype") ctype: String,
        @ooo0oOo_2("pid") pid: String,
        @ooo0oOo_2("cha") cha: String,
        @ooo0oOo_2("appid") appid: String
    ): o0OOo0oo_2<HttpResponseWarp<List<News>>>

    @oOOOo0o("qihooApi/v4")
    fun fetchQihooNews(
        @ooo0oOo_2("lsn") lsn: String,
        @ooo0oOo_2("appVer") appVer: String,
        @ooo0oOo_2("pid") pid: String,
        @ooo0oOo_2("cha") cha: String,
        @ooo0oOo_2("appid") appid: String
    ): o0OOo0oo_2<HttpResponseWarp<List<News>>>

    @oOOOo0o("msgApi/v4?vgtype=getTab")
    fun fetchTabs(
        @ooo0oOo_2("lsn") lsn: String,
        @ooo0oOo_2("appVer") appVer: String,
        @ooo0oOo_2("pid") pid: String,
        @ooo0oOo_2("cha") cha: String,
        @ooo0oOo_2("appid") appid: String
    ): o0OOo0oo_2<HttpResponse<List<NewsCate>>>
}
