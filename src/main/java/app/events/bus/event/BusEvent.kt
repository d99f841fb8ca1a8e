package app.events.bus.event

/** An event a list row raises for its page (by name). */
class BusEvent(val name: String)
