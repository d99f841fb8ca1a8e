/*
 * Fills in coroutine launch defaults for callers that pass nullable arguments and a bit mask, then
 * launches the block in the given scope.
 */
package concurrent.task.core.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object Launchers {

    /**
     * [CoroutineScope.launch] with defaults: bit 1 of [mask] takes the default [context],
     * bit 2 the default [start].
     */
    @JvmStatic
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        unused: Any?,
    ): Job {
        // A null context also falls back to the default even when bit 1 is clear; for example,
        // mask 3 ignores both arguments.
        val ctx = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start
        return scope.launch(ctx, mode, block)
    }
}
