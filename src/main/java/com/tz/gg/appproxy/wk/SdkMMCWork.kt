/*
 * Runs as a WorkManager job that refreshes the MMC configuration when the app proxy has started,
 * reports success and then schedules its own next run. startWork passes a shared resolver to
 * CallbackToFutureAdapter, which launches the work in a GlobalScope coroutine.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlin.math.roundToLong
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.strings.StringDecoder
import app.environment.AppProxy
import app.scheduler.jobs.WorkScheduler
import support.base.util.common.debug.log.DebugLog
import support.text.codec.core.impl.TextDecoder

class SdkMMCWork(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {


    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ResultLauncher)
    }

    private object ResultLauncher : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any? {
            // The returned Job is what the adapter uses to describe the future in its debug
            // output.
            return GlobalScope.launch {
                DebugLog.tag(TextDecoder.decode(byteArrayOf(), 8)).d(TextDecoder.decode(byteArrayOf(), 189))
                // When the proxy has not started, the update is skipped, but the job still
                // succeeds and reschedules.
                if (AppProxy.started) {
                    AppProxy.instance.updateMmcConfig()
                }
                completer.set(Result.success())
                // Next run in about 30 minutes, with a few seconds of random jitter
                val v = (Math.random() * 14).roundToLong() + 30 * 60
                // The delay is 1800 plus a rounded random value from 0 to 14, so it falls between
                // 1800 and 1814.
                WorkScheduler.instance.scheduleMMC(v)
            }
        }
    }



    companion object {

        /**
         * Runs once when the class loads, and the decoded results are discarded.
         */
        init {
            TextDecoder.decode(byteArrayOf(), 231)
            StringDecoder.decode(byteArrayOf(), 131)
        }
    }
}
