/*
 * On each result it runs an action, decrements a shared counter and then runs a follow-up action,
 * in that order.
 */
package app.startup.callbacks

import app.feed.callback.ResultCallback2
import java.util.concurrent.atomic.AtomicInteger

/**
 * 组合操作模板，执行Runnable，计数器减1，再执行另一个Runnable
 */
class CountdownCallback<T>(
    private val action: Runnable,
    private val counter: AtomicInteger,
    private val onZero: Runnable
) : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        val success = t as Boolean? == true
        action.run()
        // Decrementing before onZero lets onZero see the updated count. For example, a counter of
        // 2 becomes 1 on the first result and 0 on the second.
        counter.decrementAndGet()
        onZero.run()
    }
}
