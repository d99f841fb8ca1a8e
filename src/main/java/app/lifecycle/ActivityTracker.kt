/*
 * Keeps track of which activities exist and which are resumed, logs every lifecycle event, and
 * relays each event to the listeners in lifecycleCallbacks. The inner LifecycleCallbacks receives
 * the events and updates the outer tracker's lists and flag before relaying them. Nothing changes
 * until that object is registered to receive lifecycle events. A single shared tracker is reached
 * through instance.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.lifecycle.log.core.logEvent
import app.storage.LogTagProvider
import app.util.text.codec.impl.TextDecoder
import base.livedata.LiveData2
import base.strings.StringDecoder

class ActivityTracker {

    /**
     * Listeners run in list order, after the tracker's own bookkeeping for the event.
     */
    val lifecycleCallbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
    val createdActivities = ArrayList<Activity>()
    val resumedActivities = ArrayList<Activity>()
    /**
     * Starts false and is recomputed from the size of resumedActivities on every pause and resume:
     * A resumes gives true, B resumes stays true, A pauses stays true, B pauses gives false.
     */
    val hasResumedActivities = LiveData2(false)

    // Logs each lifecycle event, tracks created and resumed activities and forwards the event to the registered callbacks.
    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LogTagProvider.logEvent(
                TextDecoder.decode(byteArrayOf(), 143),
                StringDecoder.decode(byteArrayOf(), 165) + activity
            )
            createdActivities.add(activity)
            lifecycleCallbacks.forEach {
                it.onActivityCreated(activity, bundle)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogTagProvider.logEvent(
                TextDecoder.decode(byteArrayOf(), 191),
                TextDecoder.decode(byteArrayOf(), 146) + activity
            )
            // ArrayList.remove drops only the first matching entry and does nothing if the
            // activity was never added.
            createdActivities.remove(activity)
            lifecycleCallbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            LogTagProvider.logEvent(
                TextDecoder.decode(byteArrayOf(), 133),
                TextDecoder.decode(byteArrayOf(), 7) + activity
            )
            // Removed before listeners are called, so a listener sees the list without the paused
            // activity.
            resumedActivities.remove(activity)
            hasResumedActivities.update(resumedActivities.size > 0)
            lifecycleCallbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            LogTagProvider.logEvent(
                TextDecoder.decode(byteArrayOf(), 215),
                TextDecoder.decode(byteArrayOf(), 131) + activity
            )
            // Duplicates are not checked: a second resume without a pause adds the activity twice,
            // and a single pause then leaves it listed.
            resumedActivities.add(activity)
            hasResumedActivities.update(resumedActivities.size > 0)
            lifecycleCallbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LogTagProvider.logEvent(
                TextDecoder.decode(byteArrayOf(), 233),
                TextDecoder.decode(byteArrayOf(), 82) + activity
            )
            lifecycleCallbacks.forEach {
                it.onActivitySaveInstanceState(activity, bundle)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            LogTagProvider.logEvent(
                StringDecoder.decode(byteArrayOf(), 210),
                StringDecoder.decode(byteArrayOf(), 250) + activity
            )
            lifecycleCallbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            LogTagProvider.logEvent(
                StringDecoder.decode(byteArrayOf(), 145),
                TextDecoder.decode(byteArrayOf(), 38) + activity
            )
            lifecycleCallbacks.forEach {
                it.onActivityStopped(activity)
            }
        }
    }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * calls get the same tracker.
         */
        val instance by lazy {
            ActivityTracker()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 144)
        }
    }
}
