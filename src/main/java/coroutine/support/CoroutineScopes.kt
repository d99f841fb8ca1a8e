package coroutine.support

import kotlinx.coroutines.CoroutineScope
import scope.global.AppScope

/** The coroutine scopes. */
object CoroutineScopes {
    /** Lives as long as the process (see [AppScope]). */
    val global: CoroutineScope
        get() = AppScope
}
