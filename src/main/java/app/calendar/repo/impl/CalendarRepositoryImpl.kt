/*
 * Loads luck, yellow-calendar and knowledge-tip data for the calendar, each exposed as a Flow that
 * emits one CalendarResult. The luck and yellow-calendar flows first look in the shared TimeStore
 * cache under a string key. On a miss they fall back to a suspend FromWeb method, which calls
 * ServiceHolder's service and writes a successful entity back under the same key scheme. Every
 * flow runs on Dispatchers.IO and turns a thrown exception into an Error result through catch. The
 * knowledge flow builds a signed parameter list before fetching and caches nothing.
 */
package app.calendar.repo.impl

import android.util.Log
import app.calendar.common.util.cache.store.TimeStore
import app.calendar.common.util.log.debug.DebugPrinter
import app.calendar.data.source.network.remote.api.service.ServiceHolder
import app.calendar.repo.impl.CalendarRepository
import app.calendar.data.source.network.repo.CalendarResult
import app.calendar.data.source.sign.params.ParamComparator
import app.calendar.data.source.sign.params.ParamQuery
import app.environment.AppProxy
import com.dn.cxs.calendarblue.data.entity.KnowledgeEntity
import com.dn.cxs.calendarblue.data.entity.LuckEntity
import com.dn.cxs.calendarblue.data.entity.YellowCalendarEntity
import common.util.json.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.ByteString.Companion.encodeUtf8
import java.text.SimpleDateFormat
import java.util.Date

class CalendarRepositoryImpl : CalendarRepository {

    /**
     * Caches and returns the entity only when both the response and the entity report data. Every
     * other outcome, including any exception, becomes the same Error result, so callers cannot
     * tell a network failure from an empty payload.
     */
    suspend fun getLuckDataFromWeb(timestamp: String): CalendarResult<LuckEntity> {
        try {
            val service = ServiceHolder.service()
            val response = service.getLuck(timestamp)
            if (response.isOk() && response.hasData()) {
                // The isOk and hasData check just above is the only guard before this non-null
                // assertion.
                val day: LuckEntity = response.data!!
                if (day.hasData()) {
                    // The key pairs the requested timestamp with the date the server returned, so
                    // getLuckData finds this entry only when day.date equals the current yyyyMMdd
                    // string.
                    val cacheKey = "$timestamp:${day.date}"
                    TimeStore.cache.put("api:calendar:luck:entity:$cacheKey", day)
                    return CalendarResult.Success(day)
                } else {
                    return CalendarResult.Error("数据拉取失败")
                }
            } else {
                return CalendarResult.Error("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getLuckData--Exception--" + e.message)
            return CalendarResult.Error("数据拉取失败")


        }
    }

    override suspend fun getLuckData(timestamp: String): Flow<CalendarResult<LuckEntity>> {
        return flow<CalendarResult<LuckEntity>> {
            // The key uses the device's current local date, so a cached entry stops matching once
            // the day changes and the next call goes to the network.
            val curDateStr = SimpleDateFormat("yyyyMMdd").format(Date())
            val cacheKey = "$timestamp:$curDateStr"

            val cacheEntity = TimeStore.cache.get("api:calendar:luck:entity:$cacheKey")
            // A cached entry counts only when both its stamp and its JSON are non-empty; a null or
            // empty entry sends the call to the web fetch.
            if (cacheEntity != null && cacheEntity.stamp.isNotEmpty() && cacheEntity.json?.isNotEmpty() == true) {
                val day = GsonUtil.fromJson(cacheEntity.json, LuckEntity::class.java)
                emit(CalendarResult.Success(day))
            } else {
                //需要拉取数据
                val result = getLuckDataFromWeb(timestamp)
                emit(result)
            }

        }.catch { e ->
            emit(CalendarResult.Error("接口异常"))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Follows getLuckDataFromWeb but caches under the timestamp alone, so a stored entity is
     * reused for that timestamp whatever the current date is.
     */
    suspend fun getYellowCalendarDataFromWeb(timestamp: String): CalendarResult<YellowCalendarEntity> {
        try {
            val response = ServiceHolder.service().getYellow(timestamp)
            Log.d("RemoteDataSource", "---黄历返回数据1-->" + response.toString())
            if (response.isOk() && response.hasData()) {
                val calendarEntity: YellowCalendarEntity = response.data!!
                if (calendarEntity.hasData()) {
                    Log.d("RemoteDataSource", "---黄历返回数据-->" + calendarEntity)
                    TimeStore.cache.put("api:calendar:yellow:entity:$timestamp", calendarEntity)
                    return CalendarResult.Success(calendarEntity)
                } else {
                    Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                    return CalendarResult.Error("数据拉取失败")
                }
            } else {
                return CalendarResult.Error("数据拉取失败")
            }
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--" + e.message)
            return CalendarResult.Error("数据拉取失败")


        }
    }


    override suspend fun getYellowCalendarData(timestamp: String): Flow<CalendarResult<YellowCalendarEntity>> {
        return flow<CalendarResult<YellowCalendarEntity>> {
            // This key must keep the same prefix that getYellowCalendarDataFromWeb writes, or
            // cached entries are never found.
            val cacheEntity = TimeStore.cache.get("api:calendar:yellow:entity:$timestamp")
            if (cacheEntity != null && cacheEntity.stamp.isNotEmpty() && cacheEntity.json?.isNotEmpty() == true) {
                val calendarEntity =
                    GsonUtil.fromJson(cacheEntity.json, YellowCalendarEntity::class.java)
                emit(CalendarResult.Success(calendarEntity))
            } else {
                //需要拉取数据
                val result = getYellowCalendarDataFromWeb(timestamp)
                emit(result)
            }

        }.catch { e ->
            emit(CalendarResult.Error("农历接口异常"))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the other fetches, this one does not call hasData on the entity and never writes to
     * the cache; any non-null data counts as success.
     */
    suspend fun getKnowledgeTip(): CalendarResult<KnowledgeEntity> {

        try {
            val service = ServiceHolder.service()
            val response = service.getKnowledge()
            if (response.isOk() && response.hasData()) {
                val entity: KnowledgeEntity? = response.data

                if (entity != null ) {
                    return CalendarResult.Success(entity)
                } else {
                    return CalendarResult.Error("数据拉取失败")
                }
            } else {
                return CalendarResult.Error("数据拉取失败")
            }
        } catch (e: Exception) {
            return CalendarResult.Error("数据拉取失败")
        }
    }

    override suspend fun getKnowledgeTips(): Flow<CalendarResult<KnowledgeEntity>> {

        return flow {
            // 创建参数列表并添加参数
            val params = mutableListOf<Pair<String, String>>()
            
            params.add("appid" to AppProxy.instance.appId)
            params.add("prjid" to AppProxy.instance.projectId)
            params.add("platform" to "android")
            params.add("timestamp" to System.currentTimeMillis().toString())
            params.add("cha" to AppProxy.instance.channel)

            params.add("imei" to AppProxy.instance.deviceId)
            params.add("oaid" to AppProxy.instance.oaid)
            params.add("lsn" to AppProxy.instance.lsn)

            val key = AppProxy.instance.appKey
            // The pairs are sorted with ParamComparator before the query is built, because the MD5
            // below depends on the order of the pairs.
            params.sortWith(ParamComparator())
            // The text to hash is the sorted query from ParamQuery.build with the true flag,
            // followed by &key= and the app key. The sign pair is added only after hashing, so it
            // is not part of its own input.
            val signText = ParamQuery.build(params, true) + "&key=" + key
            // The signature is the lowercase hex MD5 of the UTF-8 bytes of signText.
            val sign = signText.encodeUtf8().md5().hex()
            params.add("sign" to sign)
            // 签名后的参数只用于调试输出
            DebugPrinter.print("请求参数-->" + ParamQuery.build(params, false).encodeUtf8().base64Url())
            val knowledgeResult = getKnowledgeTip()
            emit(knowledgeResult)
        }.catch {
            // 异常时发射错误状态
            emit(CalendarResult.Error("接口异常"))
        }.flowOn(Dispatchers.IO)

    }
}
