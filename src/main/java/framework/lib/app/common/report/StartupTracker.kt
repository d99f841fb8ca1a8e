package framework.lib.app.common.report

import android.os.Build
import android.os.Process
import android.os.SystemClock
import framework.base.common.core.log.LogUtils

/** Measures how long the process took to get through its set-up. */
object StartupTracker {

    /** ms from the process start to [initialize]; -1 before that. */
    @Volatile
    var initCost = -1L
        private set

    @JvmStatic
    fun initialize() {
        if (initCost >= 0) return
        val start = if (Build.VERSION.SDK_INT >= 24) Process.getStartElapsedRealtime() else 0L
        initCost = SystemClock.elapsedRealtime() - start
        LogUtils.log("startup: process set up in $initCost ms")
    }
}
