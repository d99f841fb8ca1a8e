package com.sdk.app.core

import app.environment.EventDispatcher

/** Reports a user event to the app's event trackers. */
object UmHelper {
    @JvmStatic
    fun onEvent(event: String) = EventDispatcher.dispatch(event)
}
