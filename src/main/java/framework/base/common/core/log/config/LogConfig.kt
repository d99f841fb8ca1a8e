package framework.base.common.core.log.config

import android.app.Application

/** Settings of [framework.base.common.core.log.LogUtils]. */
object LogConfig {
    /** Debug builds also write debug-level lines. */
    @JvmStatic
    @Volatile
    var debug = false

    /** Tag of the app's log lines: its package name once [init] has run. */
    @JvmStatic
    @Volatile
    var tag = "App"

    @JvmStatic
    fun init(application: Application) {
        tag = application.packageName
    }
}
