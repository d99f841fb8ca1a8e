package com.tracking.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/** Keeps the activity the user last brought to the front, and counts the started ones (those on screen). */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var top: WeakReference<Activity>? = null

    /** The activity on top, or null when none is resumed. */
    val topActivity: Activity? get() = top?.get()

    val startedActivityCount = AtomicInteger()

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (top?.get() === activity) top = null
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount.incrementAndGet()
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount.decrementAndGet()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val single by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = single
    }
}
