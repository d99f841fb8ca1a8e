package com.core.base

import android.app.Application
import app.lifecycle.ActivityTracker

/**
 * The app's activity list ([ActivityTracker]) as the application registers it: its lifecycle
 * callbacks, passing each event on to the callbacks [register]ed here.
 */
class ActivityTracker3 private constructor(private val tracker: ActivityTracker) :
    Application.ActivityLifecycleCallbacks by tracker.LifecycleCallbacks() {

    fun register(callbacks: Application.ActivityLifecycleCallbacks) {
        tracker.lifecycleCallbacks.add(callbacks)
    }

    companion object {
        private val single by lazy { ActivityTracker3(ActivityTracker.instance) }

        @JvmStatic
        fun getInstance(): ActivityTracker3 = single
    }
}
