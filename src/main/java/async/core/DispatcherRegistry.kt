/*
 * Exposes Dispatchers.Default, the shared pool for CPU-bound coroutine work, as a static field.
 */
package async.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers. */
object DispatcherRegistry {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
