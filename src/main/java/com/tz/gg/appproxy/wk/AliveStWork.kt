/*
 * Runs as a WorkManager job that records one step name per run and chains itself through a list of
 * steps. startWork logs a line and hands off to StartResolver. Its coroutine reads the saved step
 * index, records that step through EventDispatcher and stores the send time. It then completes the
 * future with success, advances the index and schedules the next run through WorkScheduler. Only
 * the first step waits until the first delay has passed since launch time. The index and time kept
 * in SwitchConfig are the only state that carries from one run to the next.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.lottie.text.TextLabels
import core.base.app.util.log.output.DebugLog
import core.base.app.util.prefs.store.SwitchConfig
import core.base.config.debug.level.LogLevel
import app.environment.EventDispatcher
import app.scheduler.jobs.WorkScheduler
import core.proxy.alive.job.state.LaunchTime
import core.strings.builder.helper.BuilderFinisher
import core.strings.bytes.plain.decode.ByteText
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.text.StringDecoder

/**
 * ============================================================
 * 文件作用：存活监测。按梯度串行造心跳、写执行记录，回调
 * ============================================================
 */
class AliveStWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    /**
     * Holds constants shared by every worker instance and by StartResolver; they are decoded once,
     * when the class is loaded.
     */
    companion object {
        private val logPrefix = byteArrayOf().let {
            TextLabels.xorDecode(it, 150)
            String(it, Charsets.UTF_8)
        }
        private val prefsName = StringDecoder.decode(byteArrayOf(), 120) + logPrefix
        private val indexKey = byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 136, it, Charsets.UTF_8) }
        private val timeKey = byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 167, it, Charsets.UTF_8) }
        /**
         * Read as cumulative offsets in seconds, indexed in parallel with stepNames; the gap
         * between two neighbouring entries becomes the delay before the next run.
         */
        private val delays = longArrayOf()
        /**
         * The stored index picks one entry per run, so the order of this array is the order in
         * which steps are recorded.
         */
        private val stepNames = arrayOf(
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 114, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 105, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 250, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 104, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 45, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 3, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 40, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 116, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 67, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 247, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 105, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 184, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 79, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 197, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 118, it, Charsets.UTF_8) },
            byteArrayOf().let { BuilderFinisher.decodeWithKey(it, 101, it, Charsets.UTF_8) }
        )

        /**
         * A getter, so a fresh tagged logger is fetched on every access.
         */
        private val log
            get() = DebugLog.tag(prefsName)
        /**
         * The same text is also returned by attachCompleter as the future's label.
         */
        val WORK_NAME get() = logPrefix
    }

    /**
     * Returns at once; the future only completes when the resolver's coroutine calls
     * completer.set.
     */
    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        val logger = log
        val builder = StringBuilder().append(logPrefix).append(' ')
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (1 xor bytes[0].toInt()).toByte()
        logger.log(builder.append(String(bytes, Charsets.UTF_8)).toString())
        return CallbackToFutureAdapter.getFuture(StartResolver)
    }

    /**
     * Keeps no fields, so every run depends only on what SwitchConfig holds from the previous run.
     */
    private object StartResolver : Resolver<ListenableWorker.Result> {
        override fun attachCompleter(completer: Completer<ListenableWorker.Result>): Any {
            GlobalScope.launch {
                val cur = SwitchConfig.prefs().getInt(indexKey, 0)
                SwitchConfig.getLong(timeKey, 0L)
                // Only index 0 is checked against launch time; later steps rely on the delay that
                // the previous run scheduled.
                if (cur == 0) {
                    val startTime = try {
                        // If reading the launch time fails, startTime falls back to 0, which makes
                        // the elapsed time huge, so the check passes.
                        LaunchTime.instance().value()
                    } catch (e: Exception) {
                        0L
                    }
                    val firstDelay = delays[0]
                    val now = System.currentTimeMillis()
                    // Example: launched 30 s ago with firstDelay 60 gives 30000 - 60000 = -30000
                    // ms, so the job is rescheduled 31 s out; the +1 covers the truncating
                    // division.
                    val lastNormal: Long = Math.abs(now - startTime) - firstDelay * 1000L
                    // 首个间隔未满时，按剩余秒数重新调度
                    if (lastNormal < 0L) {
                        // Completing with success before rescheduling ends this run; the retry is
                        // a new scheduled job and the index stays at 0.
                        completer.set(ListenableWorker.Result.success())
                        log.warn(ByteText.decode(byteArrayOf(), 199))
                        WorkScheduler.scheduleAliveSt(Math.abs(lastNormal) / 1000L + 1L)
                        return@launch
                    }
                }
                // An index outside the array, negative or too large, ends the chain here without
                // scheduling anything.
                val stepName = stepNames.getOrNull(cur)
                if (stepName == null) {
                    completer.set(ListenableWorker.Result.success())
                    log.warn(ByteText.decode(byteArrayOf(), 219) + cur + "")
                    return@launch
                }
                EventDispatcher.recordStep(stepName)
                val sendTime = System.currentTimeMillis()
                // sendTime is saved before the index advances, and the debug message below reuses
                // it to compute the next run's wall-clock time.
                SwitchConfig.setLong(timeKey, sendTime)
                val logger = log
                val builder = StringBuilder()
                builder.append(logPrefix)
                BuilderFinisher.appendDecoded(byteArrayOf(), 120, builder, cur)
                logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 111)).append(stepName).toString())
                completer.set(ListenableWorker.Result.success())
                // The index is clamped at lastIndex, so after the last step i equals cur and no
                // further run is scheduled.
                val i: Int = (cur + 1).let { if (it >= stepNames.size) stepNames.lastIndex else it }
                if (i != cur) {
                    SwitchConfig.setInt(indexKey, i)
                    // Example: delays[cur] = 60 and delays[i] = 300 give 240 seconds until the
                    // next step.
                    val opDelaySec = delays[i] - delays[cur]
                    // Built only when this log level is enabled; it shows sendTime plus opDelaySec
                    // converted to milliseconds.
                    if (LogLevel.isEnabled(1)) {
                        val builder2 = StringBuilder()
                        val bytes = byteArrayOf()
                        for (k in 12 downTo 1) {
                            bytes[k] = (bytes[k].toInt() xor bytes[k - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 88).toByte()
                        val builder3 = builder2.append(String(bytes, Charsets.UTF_8)).append(' ')
                        val lt = Calendar.getInstance()
                        lt.timeInMillis = 1000L * opDelaySec + sendTime
                        val message = builder3.append(WorkScheduler.formatTime(lt)).toString()
                        DebugLog.print(message)
                    }
                    WorkScheduler.scheduleAliveSt(opDelaySec)
                }
            }
            // The returned object only labels the future for debugging and does not affect its
            // result.
            return logPrefix
        }
    }
}
