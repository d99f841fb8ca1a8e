package app.navigation.deeplink

import app.environment.EventDispatcher

interface EventTracker {
    fun trackEvent(event: String, params: MutableMap<String, String>)
    fun trackError(message: String)

    companion object {
        /** Sends the analytics event [eventId]. */
        @JvmStatic
        fun onEvent(eventId: String) {
            EventDispatcher.dispatch(eventId)
        }
    }
}
