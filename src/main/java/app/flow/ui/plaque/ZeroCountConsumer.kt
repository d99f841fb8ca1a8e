/*
 * Runs the action whenever the accepted value, read as an Int, is zero or negative.
 */
package app.flow.ui.plaque

import app.feed.callback.ResultCallback2
import tasks.Action

class ZeroCountConsumer<T>(
    private val action: Action,
) : ResultCallback2<T> {

    override fun accept(integer: T) {
        if (integer as Int <= 0) action.execute()
    }
}
