package app.config.executor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its callbacks when the app comes to the foreground (first activity started) and leaves it. */
class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {

    interface ForegroundCallback {
        fun onForeground()
        fun onBackground()
    }

    private val callbacks = CopyOnWriteArrayList<ForegroundCallback>()
    private var started = 0
    private var application: Application? = null

    fun init(application: Application) {
        if (this.application != null) return
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun addForegroundCallback(callback: ForegroundCallback) {
        callbacks.add(callback)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) callbacks.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) callbacks.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        @JvmStatic
        val instance: ForegroundTracker by lazy { ForegroundTracker() }
    }
}
