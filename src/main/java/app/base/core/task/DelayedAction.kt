package app.base.core.task

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Steps run one after another: each step gets a continuation and the next one starts when it is
 * resumed. [onComplete] runs after the last step, [onFailure] when a step fails.
 */
class DelayedAction(parent: DelayedAction?) {
    private val steps = mutableListOf<(Continuation<Boolean>) -> Unit>()
    var onComplete: Runnable? = null
    var onFailure: Runnable? = null

    fun add(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    suspend fun execute() {
        try {
            for (step in steps.toList()) {
                suspendCoroutine<Boolean> { step(it) }
            }
        } catch (e: Exception) {
            onFailure?.run()
            return
        }
        onComplete?.run()
    }
}
