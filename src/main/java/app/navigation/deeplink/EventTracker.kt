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

        /** Sends the analytics event [eventId] (as [onEvent]). */
        @JvmStatic
        fun track(eventId: String) = onEvent(eventId)

        /** Sends the analytics event [eventId] with its [params]. */
        @JvmStatic
        fun trackWithParams(eventId: String, params: Map<String, String>) {
            EventDispatcher.dispatch(eventId, params)
        }

        /** The events of one [category] (e.g. an ad placement's), sent as that category with the event as its value. */
        @JvmStatic
        fun getEntry(category: String): Entry = Entry(category)
    }

    class Entry(private val category: String) {
        fun trackEvent(event: String) {
            EventDispatcher.dispatch(category, mapOf(category to event))
        }
    }
}
