/*
 * Decides, each time it runs, whether the online config should be refreshed, and then schedules
 * its own next run. startWork hands ConfigSyncBlock to CallbackToFutureAdapter, which calls
 * attachCompleter; that starts an IO coroutine and returns at once. The coroutine reads the stored
 * response time and status from TimestampKey and the cached config from ConfigStore. It picks a
 * time threshold by status, may call ConfigStore.update, then sets the future to success and calls
 * scheduleOlCfgUpdate.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.environment.AppProxy
import com.appkit.core.base.config.ConfigStore
import com.appkit.core.base.config.TimestampKey
import app.scheduler.jobs.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import com.logging.android.core.impl.api.LogFactory
import com.strings.codec.core.table.StringTable
import com.strings.concat.core.StringAppender
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import shared.strings.StringDecoder

class OlCfgUpdateWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        // getFuture calls attachCompleter right away, and the object it returns serves as the
        // future's debug label.
        return CallbackToFutureAdapter.getFuture(ConfigSyncBlock)
    }

    /**
     * Keeps no state of its own, so every run of the worker can share the one object.
     */
    object ConfigSyncBlock : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {

            // Running the checks in a launched coroutine lets attachCompleter return before any
            // config I/O is done.
            GlobalScope.launch(Dispatchers.IO) {
                // Each byte is un-chained with its predecessor, the first one with a fixed key
                logger.info(run {
                    val bs = byteArrayOf()
                    for (i in 16 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (58 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                })
                // If the proxy has not started, the checks and the update are skipped, and the
                // code goes straight to success and rescheduling.
                if (AppProxy.started) {
                    val respAt = TimestampKey.getRespAt()
                    // abs keeps the delta positive even if the stored time is later than now: now
                    // 10,000 and respAt 12,000 give 2,000.
                    val deltaTime = abs(System.currentTimeMillis() - respAt)
                    var execute = false
                    if (TimestampKey.getRespStatus() == StringTable.decode(byteArrayOf(), 39)) {
                        // With this status a refresh waits until the response is 4 hours old. A
                        // delta of 18,000,000 ms is at least 14,400,000, so the update runs.
                        if (deltaTime >= staleAfterMillis) {
                            execute = true
                        } else {
                            logger.debug(
                                StringTable.decode(byteArrayOf(), 209) + deltaTime +
                                    StringDecoder.decode(byteArrayOf(), 56) + staleAfterMillis + ")"
                            )
                        }
                    } else {
                        val cfg = ConfigStore.instance.getConfig()
                        // With any other status and no cached config, the update runs whatever the
                        // elapsed time.
                        if (cfg == null) {
                            execute = true
                        } else {
                            // With a cached config, the update runs after 60 minutes. A delta of
                            // 1,800,000 ms is below 3,600,000, so the code only logs.
                            if (deltaTime >= retryIntervalMillis) {
                                execute = true
                            } else {
                                logger.debug(
                                    StringTable.decode(byteArrayOf(), 128) +
                                        run {
                                            val bs = byteArrayOf()
                                            for (i in 7 downTo 1) {
                                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                            }
                                            bs[0] = (68 xor bs[0].toInt()).toByte()
                                            String(bs, Charsets.UTF_8)
                                        } +
                                        StringTable.decode(byteArrayOf(), 213) + deltaTime +
                                        StringTable.decode(byteArrayOf(), 243) + retryIntervalMillis + ')'
                                )
                            }
                        }
                    }

                    if (execute) {
                        logger.debug(run {
                            val bs = byteArrayOf()
                            for (i in 11 downTo 1) {
                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            }
                            bs[0] = (bs[0].toInt() xor 203).toByte()
                            String(bs, Charsets.UTF_8)
                        })
                        ConfigStore.instance.update(false)
                    }
                }

                // The result is success whether or not an update ran. Rescheduling comes after the
                // future is set.
                completer.set(Result.success())
                WorkScheduler.instance.scheduleOlCfgUpdate(7200L)
            }
            return lookupKey
        }
    }

    companion object {
        /**
         * The getter calls getLogger with TAG on every access instead of storing the logger.
         */
        private val logger: LogFactory.Logger
            get() = LogFactory.getLogger(TAG)

        /**
         * WORK_NAME and TAG are both built from this value.
         */
        @JvmField
        val lookupKey: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (136 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        /**
         * Declared after lookupKey, so lookupKey is already set when this initializer reads it.
         */
        @JvmField
        val TAG: String = StringAppender.decodeAndAppend(byteArrayOf(), 95, StringBuilder(), lookupKey)

        /**
         * Returns exactly the lookupKey string.
         */
        val WORK_NAME get() = lookupKey

        /**
         * 3,600,000 ms, used only in the branch where the stored status does not match.
         */
        @JvmField
        val retryIntervalMillis = TimeUnit.MINUTES.toMillis(60L)

        @JvmField
        val staleAfterMillis = TimeUnit.HOURS.toMillis(4L)
    }
}
