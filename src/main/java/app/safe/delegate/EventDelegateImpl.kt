/*
 * Passes each event id and its string map straight to EventDispatcher.broadcast.
 */
package app.safe.delegate

import com.dn.dg.delegate.EventDelegate
import app.environment.EventDispatcher

class EventDelegateImpl : EventDelegate {
    override fun event(eventId: String, map: Map<String, String>) {
        EventDispatcher.broadcast(eventId, map)
    }
}
