package app.log.ext

import android.util.Log
import app.log.core.EventTracker

/** Traces one step of a flow under [tag]. */
fun EventTracker.trace(tag: String, message: String) {
    Log.v(tag, message)
}
