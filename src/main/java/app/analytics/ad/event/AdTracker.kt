package app.analytics.ad.event

import app.environment.EventDispatcher

/** Reports an ad event to the app's analytics. */
object AdTracker {
    @JvmStatic
    fun track(event: String) = EventDispatcher.dispatch(event)
}
