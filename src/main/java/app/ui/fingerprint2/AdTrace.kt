package app.ui.fingerprint2

import app.environment.EventDispatcher

/** Traces ad events (a tap on the finger promo) with the SDK and ad id of the ad shown, through [EventDispatcher]. */
object AdTrace {

    enum class EventType { finger_click }

    class Event {
        var sdkName: String? = null
        var adId: String? = null
    }

    fun trace(type: EventType, fill: Event.() -> Unit) {
        val event = Event().apply(fill)
        EventDispatcher.broadcast(type.name, mapOf("sdkName" to event.sdkName, "adId" to event.adId))
    }
}
