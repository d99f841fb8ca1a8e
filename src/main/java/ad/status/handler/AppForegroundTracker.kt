/*
 * Detects a return to the foreground after more than 20 seconds away and then shows an ad through
 * AdLauncher on the resumed BaseBindingActivity. onActivityStopped records the background state
 * and the time by checking whether this process is still a foreground process, and
 * onActivityResumed reads both values and then clears the flag. The two fields are the only state
 * shared between these callbacks, which must be registered for activity lifecycles; getInstance
 * returns a single instance that is created lazily.
 */
package ad.status.handler

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.click.AdLauncher
import app.base.mvvm.core.di.holder.AppComponentHolder2
import app.base.mvvm.core.ui.BaseBindingActivity
import app.crash.handler.PackageUtils
import app.crash.handler.ReportLogger
import app.lib.security.text.codec.StringDecrypter
import app.text.codec.StringDecoder

class AppForegroundTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set only in onActivityStopped and cleared on every resume; while it is true, later stops
     * skip the check, so backgroundSince keeps the first stop time.
     */
    var inBackground = false
    /**
     * Wall-clock millis of the last stop that ran the check, even one that found the process still
     * in the foreground; it is 0 before any stop.
     */
    var backgroundSince: Long = 0L

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Logged on every resume, whether or not an ad follows.
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 119) + inBackground +
                StringDecoder.decode(byteArrayOf(), 140) + (System.currentTimeMillis() - backgroundSince)
        )

        // 只有在从后台回到前台，且切到后台已超过 20 秒才触发
        if (inBackground && System.currentTimeMillis() - backgroundSince > 20000L) {
            // For example, a stop at 100000 and a resume at 125000 give 25000, which is over
            // 20000, so the ad shows; a resume at 115000 shows nothing.
            if (activity is FragmentActivity && activity is BaseBindingActivity<*>) {
                ReportLogger.logInfo(
                    StringDecrypter.decrypt(byteArrayOf(), 228),
                    StringDecoder.decode(byteArrayOf(), 129)
                )
                val buttonId = StringDecrypter.decrypt(byteArrayOf(), 72)
                AdLauncher.show(activity, buttonId, AdStatusConsumer)
            }
        }

        // Cleared in every case, so a quick return or an activity of another type still ends the
        // background period.
        inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // 如果是切后台，记录时间
        if (!inBackground) {
            val application = AppComponentHolder2.baseAppComponent.application()
            // A null list leaves isForeground false, so the stop counts as going to the
            // background.
            val runningAppProcesses = PackageUtils.getActivityManager().runningAppProcesses
            // 本进程是否仍处于前台
            var isForeground = false
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        info.processName == application.applicationInfo.processName
                    ) {
                        isForeground = true
                        break
                    }
                }
            }
            // A stop caused by switching between this app's own activities finds the process still
            // in the foreground, so the flag stays false.
            inBackground = !isForeground
            backgroundSince = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * Uses the default synchronized lazy, so every caller shares the same tracker.
         */
        val trackerLazy = lazy { AppForegroundTracker() }

        @JvmStatic
        fun getInstance(): AppForegroundTracker = trackerLazy.value

        init {
            // 类加载时解码一次，结果未使用
            StringDecrypter.decrypt(byteArrayOf(), 85)
        }
    }
}
