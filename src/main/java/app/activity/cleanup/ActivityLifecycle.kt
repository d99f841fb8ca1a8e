/*
 * Activity lifecycle callbacks that run a refresh task on each resume and, when an activity is
 * destroyed while the tracker counts no started activities, copy log files from internal storage
 * into a "logs" folder under the external cache. The copy is gated by a Stopwatch throttle with a
 * 60000 ms window and runs on an IO coroutine. It flushes the log appender, then under VLog's
 * write lock closes the appender, copies each file, and finally reruns the startup task that
 * BaseAppLife stored on VLog to reopen logging. The elapsed time is logged last.
 */
package app.activity.cleanup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.config.update.PeriodicRefreshTask
import com.client.common.base.tracking.ActivityTracker
import app.navigation.deeplink.Stopwatch
import framework.base.common.core.app.application.AppComponentHolder
import com.foundation.runtime.framework.util.log.VLog
import com.foundation.runtime.framework.util.log.XlogFileFilter
import com.strings.codec.impl.ByteStringDecoder
import com.tencent.mars.xlog.Log
import text.decoding.StringDecoder
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    val resumeTask = PeriodicRefreshTask()
    val destroyTask = DumpTask()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only a zero started count triggers the dump, so destroying one activity while another is
        // still started does nothing.
        if (ActivityTracker.getInstance().startedActivityCount.get() == 0) {
            destroyTask.run()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    class DumpTask : Runnable {

        /**
         * Each DumpTask has its own Stopwatch, so throttling applies per instance, and
         * ActivityLifecycle holds one.
         */
        val rateLimiter = Stopwatch()

        override fun run() {
            // A -1 result from the 60 * 1000 = 60000 ms throttle means this call is skipped.
            if (rateLimiter.throttle(60 * 1000L) == -1L)
                return
            // GlobalScope is not tied to the destroyed activity, so the copy can outlive it.
            GlobalScope.launch(Dispatchers.IO) {
                val prefix = ByteStringDecoder.decode(byteArrayOf(), 45)
                val time = System.currentTimeMillis()
                val appComponent = AppComponentHolder.baseAppComponent
                val ctx = appComponent.application
                val src = File(ctx.filesDir, "")
                val dst = File(ctx.externalCacheDir, "logs")
                val dD = File(dst, "")
                if (!dD.exists()) dD.mkdirs()
                // mkdirs can fail, or a plain file can sit at that path, so the directory is
                // checked again; in that case nothing is copied, but the duration is still logged.
                if (!dD.exists() || !dD.isDirectory) {
                    println("Dump xlog error. 'd' dir not found")
                } else {
                    // Flushing synchronously first puts buffered entries into the files before
                    // they are copied.
                    Log.appenderFlushSync(true)
                    val list = src.listFiles(XlogFileFilter.INSTANCE)
                    if (!list.isNullOrEmpty()) {
                        // The write lock excludes other holders of this lock while the appender is
                        // closed and the files are read.
                        VLog.IMPL_LOCK.writeLock().withLock {
                            Log.appenderClose()
                            try {
                                list.forEach {
                                    val dst = File(dD, it.name)
                                    // Unchanged files are skipped: with a destination modified at
                                    // 1000 and a source at 900, nothing is copied, while a source
                                    // at 1100 is copied again.
                                    if (dst.exists() && dst.lastModified() >= it.lastModified())
                                        return@forEach
                                    try {
                                        var source: BufferedSource? = null
                                        var bufferDst: BufferedSink? = null
                                        try {
                                            source = it.source().buffer()
                                            bufferDst = dst.sink().buffer()
                                            bufferDst.writeAll(source)
                                            bufferDst.flush()
                                        } finally {
                                            source?.close()
                                            bufferDst?.close()
                                        }
                                    } catch (ex: IOException) {
                                        // Catching per file lets the loop continue with the
                                        // remaining files after one copy fails.
                                        ex.printStackTrace()
                                    }
                                }
                            } finally {
                                // re-run the log setup after the appender was closed
                                VLog.startupTask?.run()
                            }
                        }
                    }
                }
                // The duration covers the whole coroutine, including the failed-directory path.
                val dur = System.currentTimeMillis() - time
                VLog.tag(ByteStringDecoder.decode(byteArrayOf(), 36))
                    .info("[$prefix${ByteStringDecoder.decode(byteArrayOf(), 57)}$dur${StringDecoder.decode(byteArrayOf(), 198)}")
            }
        }


    }

}
