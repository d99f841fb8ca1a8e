package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.cache.model.handler.CacheEntryHandler
import app.log.fragment.FragmentLogger
import app.storage.LogTagProvider
import app.storage.AppHolder
import java.util.concurrent.TimeUnit
import o00OOooo.o0oOOOoo.oo0O000O_2
import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0

class ProxyWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        var handle : CacheEntryHandler? = null
        try {
            val handlerName = inputData.getString(oooOOOO0.oooOOOO0(byteArrayOf(), 54))
            if (handlerName.isNullOrEmpty()) {
                FragmentLogger.log(
                    oo0O000O_2.oooOOo0(byteArrayOf(), 85),
                    oo0O000O_2.oooOOo0(byteArrayOf(), 24)
                )
                return Result.failure()
            }

            val clazz = Class.forName(handlerName)
            if (!CacheEntryHandler::class.java.isAssignableFrom(clazz)) {
                LogTagProvider.log(
                    oooOOOO0.oooOOOO0(byteArrayOf(), 59),
                    oooOOOO0.oooOOOO0(byteArrayOf(), 32) + clazz + oooOOOO0.oooOOOO0(byteArrayOf(), 137)
                )
                return Result.failure()
            }

            handle = clazz.newInstance() as? CacheEntryHandler
            if (handle == null) {
                FragmentLogger.log(
                    oooOOOO0.oooOOOO0(byteArrayOf(), 84),
                    oooOOOO0.oooOOOO0(byteArrayOf(), 177)
                )
                return Result.failure()
            }

            //首先更新当前对象是否可用，如果需要忽略
            val isAvailable = handle.await()
            LogTagProvider.log(
                oooOOOO0.oooOOOO0(byteArrayOf(), 228),
                oo0O000O_2.oooOOo0(byteArrayOf(), 38) + isAvailable
            )
            handle.isEnabled = isAvailable

            if (!isAvailable) {
                //如果对象已禁用，则丢弃任务
                return Result.failure()
            }

            return Result.success()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            if (handle != null && handle.isEnabled) {
                //重新安排下一次执行
                val scheduleInterval = handle.weigh(true)
                schedule(handle.javaClass, handle.sizeOf(scheduleInterval) + 1L)
            }
        }

        return Result.failure()
    }

    companion object {
        init {
            //类加载时执行的解码调用，结果未被使用
            oo0O000O_2.oooOOo0(byteArrayOf(), 56)
            oooOOOO0.oooOOOO0(byteArrayOf(), 47)
        }

        fun <T : CacheEntryHandler> runImmediately(clazz: Class<T>) {
            val workName = clazz.name
            FragmentLogger.log(
                oooOOOO0.oooOOOO0(byteArrayOf(), 224),
                oo0O000O_2.oooOOo0(byteArrayOf(), 105) + workName
            )
            WorkManager.getInstance(AppHolder.context).cancelUniqueWork(workName)
        }

        fun <T : CacheEntryHandler> schedule(clazz: Class<T>, schedule: Long) {
            val constraints = Constraints.Builder().build()

            FragmentLogger.log(
                oooOOOO0.oooOOOO0(byteArrayOf(), 150),
                oooOOOO0.oooOOOO0(byteArrayOf(), 4) + clazz.name + oo0O000O_2.oooOOo0(byteArrayOf(), 55) + schedule
            )
            val workName: String = clazz.name
            val workRequest = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInputData(workDataOf(oooOOOO0.oooOOOO0(byteArrayOf(), 21) to workName))
                .setInitialDelay(schedule, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL, 10 * 1000L, TimeUnit.SECONDS
                )
                .build()
            WorkManager.getInstance(AppHolder.context).enqueueUniqueWork(
                workName, ExistingWorkPolicy.REPLACE, workRequest
            )
        }
    }
}
