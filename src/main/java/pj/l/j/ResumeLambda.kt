/*
 * Wraps a Continuation as an (Int) -> Unit callback that ignores its argument and resumes with
 * true.
 */
package pj.l.j

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeLambda(private val continuation: Continuation<Boolean>) : (Int) -> Unit {

    override fun invoke(p: Int) {
        continuation.resume(true)
    }

}
