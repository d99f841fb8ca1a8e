/*
 * Wraps kotlinx.coroutines delay and launch in a nested object: delay suspends the calling
 * coroutine, and launch starts the block in the given scope with an empty context and default
 * start unless others are passed, returning the Job for cancelling or joining.
 */
package vendor.async.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay as coroutineDelay
import kotlinx.coroutines.launch as coroutineLaunch

/** Coroutine helpers. */
object LazyDelegates {
    /**
     * Java callers get launch as a static method but must pass every argument, since the defaults
     * make no overloads.
     */
    object CoroutineUtils {
        /** Suspends for [timeMillis] without blocking the thread. */
        suspend fun delay(timeMillis: Long) = coroutineDelay(timeMillis)

        /** Starts [block] in [scope]. */
        @JvmStatic
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
        ): Job = scope.coroutineLaunch(context, start, block)
    }
}
