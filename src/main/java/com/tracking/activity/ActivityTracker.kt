package com.tracking.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the activity the user last brought to the front. */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    private var top: WeakReference<Activity>? = null

    /** The activity on top, or null when none is resumed. */
    val topActivity: Activity? get() = top?.get()

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (top?.get() === activity) top = null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val single by lazy { ActivityTracker() }

        @JvmStatic
        fun getInstance(): ActivityTracker = single
    }
}
