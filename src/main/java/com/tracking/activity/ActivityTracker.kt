package com.tracking.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the started activities (those on screen). */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    val startedActivityCount = AtomicInteger()

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount.decrementAndGet()
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val single by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = single
    }
}
