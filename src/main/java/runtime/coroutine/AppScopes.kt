package runtime.coroutine

import kotlinx.coroutines.CoroutineScope
import scope.global.AppScope

/** The coroutine scopes. */
object AppScopes {
    /** Lives as long as the process (see [AppScope]). */
    val scope: CoroutineScope
        get() = AppScope
}
