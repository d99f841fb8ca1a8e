/*
 * Shared callback that discards whatever it is given, for callers that need one but want no
 * reaction.
 */
package app.ad.bridge

import app.feed.callback.ResultCallback2

object NoOpConsumer : ResultCallback2 {
    override fun accept(result: Any?) {}
}
