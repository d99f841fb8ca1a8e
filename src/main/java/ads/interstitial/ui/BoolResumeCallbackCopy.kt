/*
 * Resumes the given coroutine from onResult, casting the second argument to Boolean and ignoring
 * the first.
 */
package ads.interstitial.ui

import app.feed.callback.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 恢复布尔结果
 */
 class BoolResumeCallbackCopy<T, O>(@JvmField val continuation: Continuation<Boolean>) : ResultCallback<T, O> {
    override fun onResult(t: T, o: O) {
        continuation.resume(o as Boolean)
    }
}
