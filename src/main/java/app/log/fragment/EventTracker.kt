package app.log.fragment

/** The news flow's log lines, under the name the news loaders use. */
typealias EventTracker = app.log.core.EventTracker
