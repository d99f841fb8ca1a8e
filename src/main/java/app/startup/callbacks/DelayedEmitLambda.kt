/*
 * Waits two seconds, then passes the counter's value, read after the wait, to the consumer.
 */
package app.startup.callbacks

import app.feed.callback.ResultCallback2
import kotlin.jvm.internal.Ref
import vendor.async.core.LazyDelegates.CoroutineUtils

class DelayedEmitLambda(
    val consumer: ResultCallback2<Int>,
    val counter: Ref.IntRef,
) {
    suspend fun run() {
        CoroutineUtils.delay(2000L)
        consumer.accept(counter.element)
    }
}
