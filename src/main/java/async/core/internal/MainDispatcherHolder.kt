/*
 * Exposes Dispatchers.Main, which runs coroutines on the Android main thread, as a static field.
 */
package async.core.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread coroutine dispatcher. */
object MainDispatcherHolder {
    @JvmField
    val DISPATCHER: CoroutineDispatcher = Dispatchers.Main
}
