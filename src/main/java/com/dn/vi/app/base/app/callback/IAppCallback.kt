package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/**
 * A start-up module: the application passes its own life-cycle calls on to each module,
 * higher [getPriority] first.
 */
interface IAppCallback {

    fun getPriority(): Int

    /** Whether [onCreate] may run off the main thread. */
    fun isAsync(): Boolean = false

    /** Whether the module may start after the first screen shows. */
    fun isLazy(): Boolean = false

    /** Whether the module runs in the main process only. */
    fun isMainProcessOnly(): Boolean = true

    fun attachBaseContext(application: Application, context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    fun onLowMemory(application: Application)

    fun onTrimMemory(application: Application, level: Int)
}
