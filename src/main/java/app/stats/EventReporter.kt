package app.stats

import app.environment.EventDispatcher

/** Reports a user event with its parameters (through [EventDispatcher]). */
object EventReporter {
    @JvmStatic
    fun report(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
}
