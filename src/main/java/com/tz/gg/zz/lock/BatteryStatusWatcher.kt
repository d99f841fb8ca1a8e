/*
 * Watches battery status while bound to a lifecycle: onStart posts pollTask on the handler, and
 * the task's first run subscribes BatteryStatusCallback to ScreenLockReceiver.processor and
 * registers a ScreenLockReceiver for three actions taken from TextLabels. After that the task
 * reposts itself every second. The subscription, the receiver and the pending task are shared
 * between pollTask and onDestroy, which disposes, unregisters and removes them in that order.
 */
package com.tz.gg.zz.lock

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import app.common.util.log.debug.output.DebugLog
import app.lottie.text.TextLabels
import app.lifecycle.listener.FullLifecycleCallbacks
import app.cache.pages.loader.BatteryStatusCallback
import app.lock.receiver.ScreenLockReceiver
import androidx.lifecycle.LifecycleOwner
import arch.lifecycle.LiveData2
import rx.core.base.android.schedulers.UiSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import rx.core.base.extensions.subscribeBy
import rx.core.base.schedulers.SchedulerPool

/**
 * 电池状态轮询
 */
class BatteryStatusWatcher(val context: Context) : FullLifecycleCallbacks {

    /**
     * Non-null once pollTask has done its setup; this acts as the guard that keeps later runs from
     * subscribing and registering again.
     */
    var subscription: Disposable? = null
    var batteryReceiver: ScreenLockReceiver? = null
    /**
     * The no-argument Handler uses the Looper of the thread that constructs this watcher, so
     * pollTask runs on that thread.
     */
    val handler = Handler()
    val batteryLevel = LiveData2<Int>()

    val pollTask = object : Runnable {
        override fun run() {
            if (subscription == null) {
                // 读取电池数量
                subscription = ScreenLockReceiver.processor
                    .observeOn(SchedulerPool.WORKER)
                    .subscribeOn(UiSchedulers.mainThread())
                    .subscribeBy(onNext = BatteryStatusCallback(this@BatteryStatusWatcher))
                // 注册广播接收器
                batteryReceiver = ScreenLockReceiver()
                val intentFilter = IntentFilter()
                intentFilter.addAction(TextLabels.primaryAction())
                intentFilter.addAction(TextLabels.secondaryAction())
                intentFilter.addAction(TextLabels.tertiaryAction())
                context.registerReceiver(batteryReceiver, intentFilter)
            }
            // Reposting itself makes the task repeat every 1000 ms even after setup is done; only
            // removeCallbacks in onDestroy stops it.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }
    override fun onStart(owner: LifecycleOwner) {
        // 解码日志文本
        val bytes = byteArrayOf()
        for (index in 18 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 75).toByte()
        DebugLog.debug(String(bytes, Charsets.UTF_8))
        handler.post(pollTask)
    }
    override fun onResume(owner: LifecycleOwner) {
    }
    override fun onPause(owner: LifecycleOwner) {
    }
    override fun onStop(owner: LifecycleOwner) {
    }
    override fun onDestroy(owner: LifecycleOwner) {
        // 解码日志文本
        val bytes = byteArrayOf()
        for (index in 17 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 59).toByte()
        DebugLog.debug(String(bytes, Charsets.UTF_8))
        try {
            subscription?.dispose()
            subscription = null
        } catch (ignore: Exception) {
            return
        }
        batteryReceiver?.let {
            try {
                context.unregisterReceiver(it)
            } catch (ignore: Exception) {
            }
        }
        // Removing pollTask last ends the one-second repost loop.
        handler.removeCallbacks(pollTask)
    }

}
