/*
 * Runs the given action whenever a result arrives, whatever value is passed.
 */
package app.startup.callbacks

import app.feed.callback.ResultCallback2

/**
 * 执行Runnable的回调
 */
class RunnableCallback<T>(private val action: Runnable) : ResultCallback2<Any?> {
    override fun accept(o: Any?) {
        val success = o as Boolean? == true
        action.run()
    }
}
