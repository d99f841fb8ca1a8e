package app.ui

import app.environment.EventDispatcher

/** The app's analytics reporter for pages: [EventDispatcher]. */
object AppStats {
    @JvmStatic
    fun reporter(): EventDispatcher = EventDispatcher
}
