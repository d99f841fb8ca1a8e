package app.base.core.service

import app.stats.EventReporter

/** Reports a game page's event without parameters (through [EventReporter]). */
object StatReporter {
    fun report(event: String) = EventReporter.report(event, emptyMap())
}
