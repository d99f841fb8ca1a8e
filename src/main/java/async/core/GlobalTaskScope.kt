package async.core

import kotlinx.coroutines.CoroutineScope
import scope.global.AppScope

/** The process-wide coroutine scope (see [AppScope]). */
object GlobalTaskScope {
    @JvmField
    val INSTANCE: CoroutineScope = AppScope
}
