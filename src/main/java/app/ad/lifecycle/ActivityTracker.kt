/*
 * Starts DeferredInit once, when the first activity that implements Labeled is resumed. All the
 * other lifecycle callbacks do nothing. The companion object creates a single instance lazily, and
 * its firstResumeDone flag keeps later resumes from starting DeferredInit again.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.atomic.AtomicBoolean

import app.feed.callback.Labeled

import app.biz.impl.ad.init.DeferredInit

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
    // Set once the first Labeled activity has been resumed
    var firstResumeDone = AtomicBoolean(false)

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not Labeled leave the flag false, so a Labeled activity resumed
        // later can still start DeferredInit.
        if (!firstResumeDone.get() && activity is Labeled) {
            firstResumeDone.set(true)
            DeferredInit.start()
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        val instanceHolder: Lazy<ActivityTracker> = lazy { ActivityTracker() }
        val instance: ActivityTracker get() = instanceHolder.value
    }
}
