/*
 * Resumes a suspended coroutine with the callback's value, cast to a nullable Boolean.
 */
package app.startup.callbacks

import app.feed.callback.ResultCallback2
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 将布尔结果传给协程继续执行
 */
class AdDelegate<T>(
    private val continuation: Continuation<Any?>
) : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        // Null passes through as null, but any non-Boolean value throws here before the coroutine
        // is resumed.
        val success = t as Boolean?
        continuation.resumeWith(Result.success(success))
    }
}
