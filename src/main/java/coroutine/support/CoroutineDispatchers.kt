package coroutine.support

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers. */
object CoroutineDispatchers {
    /** For blocking work (I/O, disk, network). */
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
