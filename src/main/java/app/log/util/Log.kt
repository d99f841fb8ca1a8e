package app.log.util

import app.log.core.EventTracker

/** A debug line with its [tag] and [message]. */
fun EventTracker.log(tag: String, message: String) = debug(tag, "", message)
