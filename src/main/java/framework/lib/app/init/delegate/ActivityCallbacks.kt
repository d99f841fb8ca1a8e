/*
 * Tracks activity counts through the application's lifecycle callbacks: creation and destruction
 * move one counter, and start and stop move the other.
 */
package framework.lib.app.init.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

/** Counts the app's activities: those alive and those started (on screen). */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * StartupJob reads these counters from a coroutine, so they are atomic.
     */
    val createdCount = AtomicInteger()
    val startedCount = AtomicInteger()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdCount.incrementAndGet()
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount.incrementAndGet()
    }

    /**
     * Resume and pause are ignored, so a paused activity that is still started counts as on
     * screen.
     */
    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount.decrementAndGet()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdCount.decrementAndGet()
    }
}
