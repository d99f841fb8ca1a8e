/*
 * Refreshes the app configuration as a WorkManager job and then schedules its own next run. If
 * AppProxy has started, it logs and resets the proxy config. A coroutine then waits and polls
 * AppProxy.instance.appCfg until it reports success or failure or the poll budget runs out. The
 * job always reports success, and WorkScheduler.scheduleConfigUpdate is given a shorter delay when
 * no success was seen.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.ad.activity.listener.QueryBuilder
import com.base.common.util.log.debug.DebugLog
import com.google.common.util.concurrent.ListenableFuture
import app.environment.AppProxy
import app.scheduler.jobs.WorkScheduler
import com.tz.gg.appproxy.AppCfgState
import com.util.bytes.codec.ByteDecoder
import com.util.text.codec.StringUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import strings.codec.StringDecoder

class SdkConfigUpdateWork(
    context: Context,
    parameters: WorkerParameters
) : ListenableWorker(context, parameters) {
    /**
     * The future is completed inside a GlobalScope coroutine, so WorkManager treats the job as
     * running until one of the it.set calls.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture {

            // The reset happens only once the proxy is running.
            if (AppProxy.started) {
                // decode the log message bytes
                val message = byteArrayOf()
                for (i in 20 downTo 1) {
                    message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                }
                message[0] = (message[0].toInt() xor 133).toByte()
                AppProxy.instance.store.log(String(message, Charsets.UTF_8))
                AppProxy.proxyConfig.reset()
            }

            GlobalScope.launch {
                delay(10 * 1000)
                // count is the poll budget, and stateIs holds the last result: 0 for success, 1
                // for failure, -1 for still pending.
                var count = 10
                var stateIs = -1

                delay(1000)
                // Checking isStopped here is the only way stopping takes effect, because onStopped
                // does nothing.
                while (isActive && !isStopped) {
                    val state: AppCfgState = AppProxy.instance.appCfg
                    when {
                        state.isFailure -> {
                            stateIs = 1
                        }
                        state.isSuccess -> {
                            stateIs = 0
                        }
                        else -> {
                            stateIs = -1
                        }
                    }
                    // Each poll that is still pending uses up one unit of the budget. Ten pending
                    // polls take count from 10 down to 0, which gives a total wait of about 10 + 1
                    // + 9 = 20 seconds.
                    if (stateIs != -1 || --count <= 0) {
                        break
                    }
                    delay(1000)
                }
                logger.info(StringDecoder.decode(byteArrayOf(), 65) + count)
                // Both branches return success, so a later attempt comes from rescheduling, not
                // from a WorkManager retry.
                if (stateIs == 0) {
                    it.set(Result.success())
                    // decode the log message bytes
                    val message = byteArrayOf()
                    for (i in 21 downTo 1) {
                        message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                    }
                    message[0] = (message[0].toInt() xor 188).toByte()
                    logger.log(String(message, Charsets.UTF_8))
                    // After a success the next run is scheduled 3600 units later, twice the 30 *
                    // 60 that the existing comment calls 30 minutes.
                    WorkScheduler.scheduleConfigUpdate(3600L)
                } else {
                    it.set(Result.success())
                    // decode the log message bytes
                    val message = byteArrayOf()
                    for (i in 21 downTo 1) {
                        message[i] = (message[i].toInt() xor message[i - 1].toInt()).toByte()
                    }
                    message[0] = (message[0].toInt() xor 236).toByte()
                    logger.logStatus(StringBuilder().apply {
                        append(String(message, Charsets.UTF_8))
                        append(ByteDecoder.decode(byteArrayOf(), 117))
                        append(stateIs)
                        append(")")
                    }.toString())

                    // 30分钟
                    val firstValue = QueryBuilder.getInstance().firstValue()
                    // A failure, a timeout or a stop lands here. The delay is 15 when firstValue
                    // is null, and 1800 otherwise.
                    val delay = if (firstValue == null) 15L else 30 * 60L
                    WorkScheduler.scheduleConfigUpdate(delay)
                }
            }
        }

    override fun onStopped() {}

    companion object {
        @JvmField
        val NAME: String

        @JvmField
        val TAG: String

        init {
            // decode the work name bytes
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 191).toByte()
            NAME = String(bytes, Charsets.UTF_8)
            // TAG is built from NAME, so NAME must be assigned first.
            TAG = StringUtil.appendDecoded(byteArrayOf(), 221, StringBuilder(), NAME)
        }

        /**
         * The getter calls DebugLog.forTag each time the logger is used.
         */
        private val logger get() = DebugLog.forTag(TAG)
        val WORK_NAME get() = NAME
    }

}
