/*
 * A WorkManager worker that, at most once per due period, dispatches an event and raises a
 * persisted run counter, then asks WorkScheduler to run it again at 01:00:01 the next day.
 * startWork hands the Launcher resolver to CallbackToFutureAdapter, and Launcher does the work in
 * an IO coroutine that completes the future. The only shared state is the TimeStore record under
 * STORE_KEY: its count and timeMillis decide whether this run dispatches, and it is saved again
 * whenever an event is dispatched.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringDecoder
import app.core.base.common.util.log.impl.DebugLog
import app.core.base.common.util.log.impl.LogFactory
import app.core.base.common.data.time.TimeStore
import app.environment.EventDispatcher
import app.service.proxy.core.work.TimeFormatter
import app.scheduler.jobs.WorkScheduler
import app.text.codec.core.impl.StringCodec

class AppAliveWork(context: Context, params: WorkerParameters): ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        // The future returns at once; Launcher's coroutine resolves it later with success.
        return CallbackToFutureAdapter.getFuture(Launcher)
    }

    companion object {
        @JvmField
        val LOG_TAG: String

        @JvmField
        val STORE_KEY: String

        /**
         * LOG_TAG also serves as the logger tag, the work name and the future's debug label.
         */
        val WORK_NAME get() = LOG_TAG

        private val logger: DebugLog
            get() = LogFactory.getLogger(LOG_TAG)

        /**
         * Both constants are built the same way. Walking down from the last byte, each byte is
         * XORed with its still-unchanged predecessor, then the first byte is XORed with a
         * constant, and the result is decoded as UTF-8.
         */
        init {
            val tagBytes = byteArrayOf()
            for (i in tagBytes.size - 1 downTo 1) {
                tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
            }
            tagBytes[0] = (136 xor tagBytes[0].toInt()).toByte()
            LOG_TAG = String(tagBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (30 xor keyBytes[0].toInt()).toByte()
            STORE_KEY = String(keyBytes, Charsets.UTF_8)
        }
    }

    object Launcher : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * The returned LOG_TAG is only the future's debug label; the result comes from
         * completer.set.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                logger.info(StringDecoder.decode(byteArrayOf(), 149))
                val lastRec = TimeStore.load(STORE_KEY)
                // Despite its name this holds the current moment. It is captured once and reused
                // for both the due check and the next-day schedule.
                val todayStart = Calendar.getInstance()
                // With no record, or a zero count, the event is dispatched and the count set to 1
                // without any time check.
                if (lastRec == null || lastRec.count == 0) {
                    logger.info("${StringCodec.decode(byteArrayOf(), 103)}${lastRec?.count})")
                    EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 235))
                    TimeStore.save(STORE_KEY, 1)
                } else {
                    val lastRunDate = Calendar.getInstance().apply { timeInMillis = lastRec.timeMillis }
                    // the next run is due at 01:00:01 on the day after the last run
                    val nextRunDate = Calendar.getInstance().apply {
                        timeInMillis = lastRec.timeMillis
                        // A last run at 14:30 becomes due at 01:00:01 the next morning. A last run
                        // at 00:30 becomes due at 01:00:01 on the following day, over 24 hours
                        // later.
                        add(Calendar.DATE, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.debug(TimeFormatter.formatTime(lastRunDate) + StringCodec.decode(byteArrayOf(), 71) + TimeFormatter.formatTime(nextRunDate) + StringCodec.decode(byteArrayOf(), 40) + TimeFormatter.formatTime(todayStart))
                    // after is strict, so a run exactly at the due time is not counted. Otherwise
                    // it only warns and leaves the record unchanged.
                    if (todayStart.after(nextRunDate)) {
                        logger.info(StringCodec.decode(byteArrayOf(), 85) + lastRec.count + StringDecoder.decode(byteArrayOf(), 12) + (lastRec.count + 1) + ")")
                        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 64))
                        TimeStore.save(STORE_KEY, lastRec.count + 1)
                    } else {
                        logger.warn(StringCodec.decode(byteArrayOf(), 13) + lastRec.count + ")")
                    }
                }
                // Success is reported on every branch, before the next run is scheduled.
                completer.set(Result.success())
                // schedule the next run for tomorrow at 01:00:01
                val tid = Calendar.getInstance().apply {
                    set(todayStart.get(Calendar.YEAR), todayStart.get(Calendar.MONTH), todayStart.get(Calendar.DAY_OF_MONTH), 1, 0, 1)
                    // Setting the date and time fields leaves milliseconds from getInstance, so
                    // the target can drift by under a second.
                    add(Calendar.DAY_OF_MONTH, 1)
                }
                // For example, at 22:00:00 the delay is about 10,801,000 ms, giving 10801 s, 180
                // min and 3 h, shown as "3:0:1" without zero padding.
                val nextTime = tid.timeInMillis - System.currentTimeMillis()
                val delaySec = nextTime / 1000L
                val delayMin = delaySec / 60L
                val delayHour = delayMin / 60L
                val delayText = "$delayHour:${delayMin - delayHour * 60L}:${delaySec - delayMin * 60L}"
                logger.info(StringDecoder.decode(byteArrayOf(), 139) + TimeFormatter.formatTime(tid) + StringCodec.decode(byteArrayOf(), 48) + delayText + ")")
                // The delay is passed in whole seconds, with the fraction truncated.
                WorkScheduler.scheduleAppAlive(delaySec)
            }
            return LOG_TAG
        }

    }
}
