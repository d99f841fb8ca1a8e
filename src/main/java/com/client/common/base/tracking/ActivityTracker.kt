package com.client.common.base.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's started activities (those on screen); the application registers it. */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    val startedActivityCount = AtomicInteger()

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount.decrementAndGet()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val single by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = single
    }
}
