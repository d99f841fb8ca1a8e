package app.calendar.data.source.network.remote.api.service

import com.dn.cxs.calendarblue.data.entity.KnowledgeEntity
import com.dn.cxs.calendarblue.data.entity.LuckEntity
import com.dn.cxs.calendarblue.data.entity.YellowCalendarEntity
import retrofit2.http.GET
import retrofit2.http.Query

/** The calendar server: a day's star-sign fortune and almanac, and knowledge tips. */
interface CalendarService {
    @GET("calendar/luck")
    suspend fun getLuck(@Query("timestamp") timestamp: String): CalendarResponse<LuckEntity>

    @GET("calendar/yellow")
    suspend fun getYellow(@Query("timestamp") timestamp: String): CalendarResponse<YellowCalendarEntity>

    @GET("calendar/knowledge")
    suspend fun getKnowledge(): CalendarResponse<KnowledgeEntity>
}

/** The server's answer: [code] 0 when it went well, with its [data]. */
data class CalendarResponse<T>(val code: Int = -1, val msg: String? = null, val data: T? = null) {
    fun isOk(): Boolean = code == 0

    fun hasData(): Boolean = data != null
}
