/*
 * Fetches network time in the background and prunes the shared TimeSyncRegistry callbacks map with
 * it. doWork passes the fetched time to cleanUpCallbacks, which reschedules the worker through
 * enqueueDelayed until the map is empty.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.common.core.env.holder.AppComponentHolder
import app.base.common.core.util.log.DebugLog
import app.text.codec.core.TextDecoder
import app.timesync.clock.NetworkTimeClient
import app.timesync.clock.TimeSyncRegistry.callbacks
import java.util.concurrent.TimeUnit
import lib.strings.StringDecoder

/**
 * Worker that checks the registered [callbacks] against the current network time.
 *
 * Can be scheduled by calling [enqueueDelayed].
 * Removes every callback that accepts the fetched time and, while any
 * callbacks remain, reschedules itself after 30 seconds.
 */
class OnlineTimeWork(context: Context, parameters: WorkerParameters) :
  Worker(context, parameters) {

  companion object {
    @JvmField
    val uniqueWorkName: String = StringDecoder.decode(byteArrayOf(), 234)

    /**
     * Using one unique name with REPLACE leaves only the newest request pending, so repeated calls
     * do not stack up parallel polling chains.
     */
    fun enqueueDelayed(context: Context, delaySeconds: Long) {
      val request = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        .build()
      WorkManager.getInstance(context).enqueueUniqueWork(
        uniqueWorkName,
        ExistingWorkPolicy.REPLACE,
        request
      )
    }
  }

  fun cleanUpCallbacks(time: Long) {
    // Matching keys are collected first and removed afterwards, so the map is not modified while
    // its keys are iterated.
    val expired = callbacks.keys.filter {
      val callback = callbacks[it]
      callback != null && callback.isValid(time)
    }
    expired.forEach {
      callbacks.remove(it)
    }
    if (callbacks.isEmpty()) {
      DebugLog.info(uniqueWorkName, TextDecoder.decode(byteArrayOf(), 220))
    } else {
      enqueueDelayed(AppComponentHolder.baseAppComponent.application(), 30L)
    }
  }

  override fun doWork(): Result {
    try {
      cleanUpCallbacks(NetworkTimeClient.fetchNetworkTime())
    } catch (e: Exception) {
      DebugLog.error(uniqueWorkName, "${TextDecoder.decode(byteArrayOf(), 40)}${e.printStackTrace()}")
      // A failed time fetch asks WorkManager to retry instead of rescheduling through
      // cleanUpCallbacks.
      return Result.retry()
    }
    return Result.Success()
  }

}
