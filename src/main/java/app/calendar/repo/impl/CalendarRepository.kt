package app.calendar.repo.impl

import app.calendar.data.source.network.repo.CalendarResult
import com.dn.cxs.calendarblue.data.entity.KnowledgeEntity
import com.dn.cxs.calendarblue.data.entity.LuckEntity
import com.dn.cxs.calendarblue.data.entity.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

/** The calendar tab's data: a star sign's fortune and the almanac of a day, and knowledge tips. */
interface CalendarRepository {
    suspend fun getLuckData(timestamp: String): Flow<CalendarResult<LuckEntity>>

    suspend fun getYellowCalendarData(timestamp: String): Flow<CalendarResult<YellowCalendarEntity>>

    suspend fun getKnowledgeTips(): Flow<CalendarResult<KnowledgeEntity>>
}
