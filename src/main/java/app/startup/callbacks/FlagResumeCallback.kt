/*
 * Resumes a suspended coroutine with the callback's value, cast to a nullable Boolean.
 */
package app.startup.callbacks

import app.feed.callback.ResultCallback2
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 继续执行协程
 */
class FlagResumeCallback<T>(
    private val continuation: Continuation<Any?>
) : ResultCallback2<Any?> {
    override fun accept(t: Any?) {
        // Null is forwarded as null, but a non-Boolean value throws before resumeWith runs.
        val proceed = t as Boolean?
        continuation.resumeWith(Result.success(proceed))
    }
}
