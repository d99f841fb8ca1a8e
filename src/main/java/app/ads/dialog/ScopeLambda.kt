package app.ads.dialog

import app.core.events.ScopeEvent

/**
 * Callback that accepts a [ScopeEvent] and does nothing with it.
 */
object ScopeLambda : (ScopeEvent) -> Unit {
    override fun invoke(event: ScopeEvent) {
    }
}
