package app.environment

import android.util.Log
import app.navigation.deeplink.EventTracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Sends the app's analytics events to the trackers that analytics SDKs register with [addListener]
 * (e.g. the GDT SDK's bridge). With no tracker registered, events only go to the log.
 * The many names below are the call forms the app's code uses; all end in [broadcast] or [trackError].
 */
object EventDispatcher {
    private const val TAG = "EventDispatcher"

    private val listeners = CopyOnWriteArrayList<EventTracker>()

    /** The dispatcher itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: EventDispatcher
        get() = this

    /** Registers [tracker] to receive every later event. */
    @JvmStatic
    fun addListener(tracker: EventTracker) {
        if (!listeners.contains(tracker)) listeners.add(tracker)
    }

    /** Sends [event] with its [params] to every registered tracker. */
    @JvmStatic
    fun broadcast(event: String, params: Map<out Any?, Any?>) {
        Log.i(TAG, "event: $event $params")
        for (tracker in listeners) {
            try {
                tracker.trackEvent(event, params.entries.associateTo(HashMap()) { (k, v) -> k.toString() to v.toString() })
            } catch (e: Exception) {
                Log.w(TAG, "tracker failed on $event", e)
            }
        }
    }

    /** Sends the error [message] to every registered tracker. */
    @JvmStatic
    fun trackError(message: String) {
        Log.w(TAG, "error: $message")
        for (tracker in listeners) {
            try {
                tracker.trackError(message)
            } catch (e: Exception) {
                Log.w(TAG, "tracker failed on error $message", e)
            }
        }
    }

    @JvmStatic
    fun dispatch(event: String) = broadcast(event, emptyMap<String, Any?>())

    @JvmStatic
    fun dispatch(event: String, params: Map<out Any?, Any?>) = broadcast(event, params)

    @JvmStatic
    fun onEvent(event: String, params: Map<out Any?, Any?>) = broadcast(event, params)

    @JvmStatic
    fun sendEventWithParams(event: String, params: Map<out Any?, Any?>) = broadcast(event, params)

    @JvmStatic
    fun trackWithParams(event: String, params: Map<out Any?, Any?>) = broadcast(event, params)

    @JvmStatic
    fun track(event: String) = dispatch(event)

    @JvmStatic
    fun trackEvent(event: String) = dispatch(event)

    @JvmStatic
    fun trackClick(event: String) = dispatch(event)

    @JvmStatic
    fun send(event: String) = dispatch(event)

    @JvmStatic
    fun sendEvent(event: String) = dispatch(event)

    @JvmStatic
    fun record(event: String) = dispatch(event)

    @JvmStatic
    fun recordStep(step: String) = dispatch(step)

    @JvmStatic
    fun report(event: String) = dispatch(event)

    @JvmStatic
    fun reportEvent(event: String) = dispatch(event)

    @JvmStatic
    fun logEvent(event: String) = dispatch(event)

    @JvmStatic
    fun log(event: String) = dispatch(event)
}
