package lib.rx.core

import concurrent.task.core.launch.Launchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Lazily made values and coroutine starts. */
object LazyDelegates {
    object CoroutineUtils {
        /** A value made by [initializer] on first use and kept. */
        @JvmStatic
        fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)

        /** Starts [block] in [scope]; bit 1 of [mask] takes the default context, bit 2 the default start. */
        @JvmStatic
        fun launchDefault(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: CoroutineStart?,
            block: suspend CoroutineScope.() -> Unit,
            mask: Int,
            unused: Any?,
        ): Job = Launchers.launchDefault(scope, context, start, block, mask, unused)
    }
}
