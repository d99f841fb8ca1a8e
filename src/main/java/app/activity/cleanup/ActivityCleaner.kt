package app.activity.cleanup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.common.core.component.holder.baseAppComponent
import java.lang.ref.WeakReference

/**
 * Keeps the app's open activities (it registers itself with the application the first time it is
 * used) and finishes them all when a flow ends.
 */
class ActivityCleaner private constructor(application: Application) : Application.ActivityLifecycleCallbacks {

    private val open = mutableListOf<WeakReference<Activity>>()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** Finishes every open activity; the last one the user saw only when [includeTop]. */
    fun finishAllActivities(includeTop: Boolean) {
        val activities = synchronized(open) { open.mapNotNull { it.get() } }
        activities.forEachIndexed { index, activity ->
            if (includeTop || index < activities.size - 1) activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(open) { open.add(WeakReference(activity)) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(open) { open.removeAll { it.get() == null || it.get() === activity } }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    object holder {
        val instance: ActivityCleaner by lazy { ActivityCleaner(baseAppComponent.application) }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ActivityCleaner = holder.instance

        @JvmStatic
        fun instance(): ActivityCleaner = holder.instance
    }
}
